/*
 * Application context bound to a servlet web application, exposing its ServletContext.
 */
package com.github.belrilia.webs.context;

import javax.servlet.ServletContext;

import org.springframework.web.context.WebApplicationContext;

public interface WebsWebApplicationContext extends ApplicationContext {
    /**
     * Follows the format of Spring's root context attribute name: the class name plus .ROOT.
     */
    String ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE = WebApplicationContext.class.getName() + ".ROOT";

    /*
    * 获得ServletContext对象
    *
    * @Return: ServletContext
    * */
    ServletContext getServletContext();
}
