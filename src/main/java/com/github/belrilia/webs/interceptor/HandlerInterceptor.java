/*
 * Interceptor around handler calls: preHandle runs before and returns a boolean, postHandle runs
 * after, and each interceptor carries its target URL.
 */
package com.github.belrilia.webs.interceptor;

import com.github.belrilia.webs.view.ModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
* 拦截器接口
* 通过url指定拦截的请求
* */
public interface HandlerInterceptor {

	/*
	* 请求前处理
	*
	* @Param: request请求参数
	* */
	boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception;

	/*
	* 请求后处理
	* */
	void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception;

	/*
	* URL
	* */
	void setUrl(String url);

	/**
	 * Reads back the target URL.
	 */
	String getUrl();
}
