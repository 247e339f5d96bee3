/*
 * Abstract base for web contexts that implements nothing, so subclasses supply every interface
 * method.
 */
package com.github.belrilia.webs.context;

public abstract class AbstractWebsWebApplicationContext implements WebsWebApplicationContext{
}
