/*
 * Builds one web application context per loader and publishes it on the ServletContext.
 * initWebApplicationContext creates it lazily through the overridable createWebApplicationContext,
 * which builds a DefaultWebsWebApplicationContext and runs its init.
 */
package com.github.belrilia.webs.context;

import javax.servlet.ServletContext;

import org.springframework.web.context.WebApplicationContext;

/*
* Web应用程序上下文加载器
*
* 在createWebApplicationContext(ServletContext sc)方法中可以声明自定义的ApplicationContext
* */
public class WebsContextLoader {
    //这个context变量需要保持全局唯一 其查看信息，初始化方法都在DefaultWebsWebApplicationContext中
    private WebsWebApplicationContext context;

    public WebsWebApplicationContext initWebApplicationContext(ServletContext servletContext) {
        // Repeat calls reuse the cached context instead of building and initializing a second one.
        if (context == null) {
            context = this.createWebApplicationContext(servletContext);
        }
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        return context;
    }

    //创建context容器
    protected WebsWebApplicationContext createWebApplicationContext(ServletContext sc) {
        WebsWebApplicationContext websWebApplicationContext = new DefaultWebsWebApplicationContext(sc);
        // init runs here, so callers always receive an initialized context.
        websWebApplicationContext.init();
        return websWebApplicationContext;
    }
}
