/*
 * Abstract source of a ViewResolver instance, prepared by its own init.
 */
package com.github.belrilia.webs.view;

public abstract class ViewResolverFactory {
    public abstract void init();
    public abstract ViewResolver getViewResolverInstance();
}
