/*
 * Handler lookup that matches each request by its exact servlet path.
 */
package com.github.belrilia.webs.handler;

import javax.servlet.http.HttpServletRequest;

/*
* 这是一个具体的匹配Map 继承自
* AbstractHandlerMapping
*
* 按请求的servletPath获取对应的handler
* */

public class DefaultHandlerMapping extends AbstractHandlerMapping {


	@Override
	protected Handler getHandlerFrom(HttpServletRequest request) {
		// The servlet path excludes path info and the query string, so neither affects matching.
		return handlerMapping.get(request.getServletPath());
	}
}
