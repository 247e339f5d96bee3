package com.github.belrilia.webs.servlet;

import com.github.belrilia.webs.context.ApplicationContext;
import com.github.belrilia.webs.context.WebsWebApplicationContext;
import com.github.belrilia.webs.handler.*;
import com.github.belrilia.webs.support.DefaultHandlerMethodArgumentResolver;
import com.github.belrilia.webs.view.*;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.lang.reflect.Parameter;

/*
* 前端控制器，映射到 /
* 按servletPath找到handler，解析参数，调用并渲染视图
* */
public class WebsDispatcherServlet extends HttpServlet {
	private ApplicationContext context;
	private HandlerMapping handlerMapping;
	private ViewResolver viewResolver;
	private HandlerInvoker handlerInvoker;

	@Override
	public void init() throws ServletException {
		context = (ApplicationContext) getServletContext().getAttribute(WebsWebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		handlerMapping = new DefaultHandlerMapping();
		ViewResolverFactory viewResolverFactory = new DefaultViewResolverFactory();
		viewResolverFactory.init();
		viewResolver = viewResolverFactory.getViewResolverInstance();
		handlerInvoker = new DefaultHandlerInvoker();
		try {
			handlerMapping.init(context);
			viewResolver.init(context);
		} catch (ReflectiveOperationException e) {
			throw new ServletException(e);
		}
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Handler handler = handlerMapping.getHandler(request);
		if (handler == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		Parameter[] parameters = handler.getMethod().getParameters();
		Object[] args = new Object[parameters.length];
		try {
			for (int i = 0; i < args.length; i++) {
				args[i] = new DefaultHandlerMethodArgumentResolver(request, response, parameters[i]).resolveArgument();
			}
		} catch (IllegalArgumentException e) {
			//参数无法转换
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		ModelAndView mv;
		try {
			mv = handlerInvoker.invokeHandler(request, response, handler, args);
		} catch (Exception e) {
			throw new ServletException(e);
		}
		viewResolver.resolveView(mv, request, response);
	}
}
