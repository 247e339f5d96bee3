/*
 * Provider of handler interceptors, set up through init with the application context.
 */
package com.github.belrilia.webs.interceptor;

import com.github.belrilia.webs.context.ApplicationContext;

import java.util.List;

public interface WebsInterceptor{
	List<HandlerInterceptor> getInterceptor();

	void init(ApplicationContext applicationContext) throws IllegalAccessException, InstantiationException;
}
