/*
 * Maps requests to handlers; init must run with the application context before lookups, because
 * handlers are set up there.
 */
package com.github.belrilia.webs.handler;

import com.github.belrilia.webs.context.ApplicationContext;

import javax.servlet.http.HttpServletRequest;

/*
* Handler映射接口
*
* handler的初始化是在init方法中完成的
* */

public interface HandlerMapping {

	/**
	 * Looks a handler up by a name key rather than by a request.
	 */
	Handler getHandler(String name);

	void init(ApplicationContext applicationContext) throws IllegalAccessException, InstantiationException;

	/*
	* 根据request中uri来判断用哪个handler
	*
	* @Param: request请求参数
	* @Return: 处理请求的handler
	* */
	Handler getHandler(HttpServletRequest request);
}
