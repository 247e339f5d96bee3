/*
 * Calls the handler's method reflectively on its bean with the resolved arguments; a void method
 * yields null, which the view resolver treats as nothing to render.
 */
package com.github.belrilia.webs.handler;

import com.github.belrilia.webs.view.ModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//反射调用handler方法，void方法返回null
public class DefaultHandlerInvoker implements HandlerInvoker {

	@Override
	public ModelAndView invokeHandler(HttpServletRequest request, HttpServletResponse response, Handler handler, Object[] args)
			throws Exception {
		return (ModelAndView) handler.getMethod().invoke(handler.getBean(), args);
	}
}
