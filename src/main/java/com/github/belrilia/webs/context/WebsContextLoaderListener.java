/*
 * Hooks context loading into servlet container startup: contextInitialized takes a loader from
 * createContextLoader, or else uses this listener, and has it build and publish the context.
 * Shutdown does nothing.
 */
package com.github.belrilia.webs.context;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/*
* Web应用程序上下文加载器监听器
* 实现ServletContextListener 当容器启动 也即执行contextInitialized(ServletContextEvent sce)
* 此时通过initWebApplicationContext(ServletContext servletContext) 完成websContext容器的初始化
* */
public class WebsContextLoaderListener extends WebsContextLoader implements ServletContextListener {
    private WebsContextLoader websContextLoader;

    //初始化
    public void contextInitialized(ServletContextEvent sce) {
        //创建websContext加载器，未提供时使用自身
        this.websContextLoader = this.createContextLoader();
        if (this.websContextLoader == null) {
            // This works because the listener itself extends WebsContextLoader and inherits the
            // default creation.
            this.websContextLoader = this;
        }
        //初始化websContext容器
        this.websContextLoader.initWebApplicationContext(sce.getServletContext());
    }

    //销毁
    public void contextDestroyed(ServletContextEvent sce) {
    }

    //创建websContext加载器
    protected WebsContextLoader createContextLoader() {
        // Subclasses override this to supply another loader; null selects the listener itself.
        return null;
    }
}
