/*
 * Builds the bean registry the rest of the framework reads. init walks the class files under the
 * scanPackage init parameter and keeps one instance of every concrete controller, interceptor or
 * filter. Beans are kept in scan order, which later decides the order in which filters and
 * interceptors run. init must run once before getBean or getObjects return anything.
 */
package com.github.belrilia.webs.context;

import com.github.belrilia.webs.annotation.WebsController;
import com.github.belrilia.webs.filter.Filter;
import com.github.belrilia.webs.interceptor.HandlerInterceptor;
import org.springframework.util.StringUtils;

import javax.servlet.ServletContext;
import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.*;

/*
* 默认的websContext容器
* 扫描scanPackage下的类，实例化controller、interceptor、filter
* */
public class DefaultWebsWebApplicationContext extends AbstractWebsWebApplicationContext {
    private final ServletContext servletContext;
    //bean名称为首字母小写的类名
    private final Map<String, Object> beans = new LinkedHashMap<>();

    public DefaultWebsWebApplicationContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    public Object getBean(String name) {
        return beans.get(name);
    }

    /**
     * Returns a copy in insertion order, so callers cannot change the registry through it.
     */
    public List<Object> getObjects() {
        return new ArrayList<>(beans.values());
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public void init() {
        String scanPackage = servletContext.getInitParameter("scanPackage");
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            // A missing scanPackage parameter makes replace throw here, and the catch rethrows it
            // as IllegalStateException.
            Enumeration<URL> urls = loader.getResources(scanPackage.replace('.', '/'));
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                // Only file URLs are walked, so jar URLs for the same package are skipped.
                if ("file".equals(url.getProtocol())) {
                    scan(new File(url.toURI()), scanPackage, loader);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    //递归扫描目录下的class文件
    private void scan(File dir, String packageName, ClassLoader loader) throws Exception {
        for (File file : dir.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(file, packageName + "." + name, loader);
            } else if (name.endsWith(".class")) {
                // Strips the six-character .class suffix; a nested class file such as
                // App$HelloController.class loads as App$HelloController, whose simple name is
                // HelloController.
                Class<?> clazz = Class.forName(packageName + "." + name.substring(0, name.length() - 6), true, loader);
                // Abstract classes and interfaces are excluded because they cannot be
                // instantiated; newInstance needs an accessible no-argument constructor.
                if (!Modifier.isAbstract(clazz.getModifiers()) && (clazz.isAnnotationPresent(WebsController.class)
                        || HandlerInterceptor.class.isAssignableFrom(clazz) || Filter.class.isAssignableFrom(clazz))) {
                    // Two classes with the same simple name share one key, so the later one
                    // replaces the earlier value while keeping the first one's position.
                    beans.put(StringUtils.uncapitalize(clazz.getSimpleName()), clazz.newInstance());
                }
            }
        }
    }
}
