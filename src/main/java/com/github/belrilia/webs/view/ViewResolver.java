/*
 * Renders a ModelAndView onto the response after init has configured it with the application
 * context.
 */
package com.github.belrilia.webs.view;

import com.github.belrilia.webs.context.ApplicationContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ViewResolver {
	void resolveView(ModelAndView mv, HttpServletRequest request, HttpServletResponse response);

	void init(ApplicationContext applicationContext) throws IllegalAccessException, InstantiationException;
}
