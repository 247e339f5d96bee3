/*
 * Renders a ModelAndView by copying each model entry into a request attribute and forwarding to
 * the view path; a null object or null view leaves the response untouched.
 */
package com.github.belrilia.webs.view;

import com.github.belrilia.webs.context.ApplicationContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//模型放入request属性，再转发到视图
public class DefaultViewResolver implements ViewResolver {

	@Override
	public void resolveView(ModelAndView mv, HttpServletRequest request, HttpServletResponse response) {
		if (mv == null || mv.getView() == null) {
			return;
		}
		mv.getModel().forEach(request::setAttribute);
		try {
			request.getRequestDispatcher(mv.getView()).forward(request, response);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void init(ApplicationContext applicationContext) {
	}
}
