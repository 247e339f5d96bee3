/*
 * Holds a single DefaultViewResolver created in init; getViewResolverInstance returns null until
 * init runs.
 */
package com.github.belrilia.webs.view;

public class DefaultViewResolverFactory extends ViewResolverFactory {
	private ViewResolver viewResolver;

	@Override
	public void init() {
		viewResolver = new DefaultViewResolver();
	}

	@Override
	public ViewResolver getViewResolverInstance() {
		return viewResolver;
	}
}
