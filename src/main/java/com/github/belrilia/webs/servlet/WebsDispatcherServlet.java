/*
 * Front servlet that runs every Filter bean, finds the handler, resolves arguments, runs the
 * matching interceptors' preHandle, the handler and their postHandle, then renders the view. init
 * only reads the context from the servlet context, so whatever stores it there must run first.
 */
package com.github.belrilia.webs.servlet;

import com.github.belrilia.webs.context.ApplicationContext;
import com.github.belrilia.webs.context.WebsWebApplicationContext;
import com.github.belrilia.webs.filter.Filter;
import com.github.belrilia.webs.handler.*;
import com.github.belrilia.webs.interceptor.*;
import com.github.belrilia.webs.support.DefaultHandlerMethodArgumentResolver;
import com.github.belrilia.webs.view.*;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.lang.reflect.Parameter;
import java.util.*;

/*
* 前端控制器，映射到 /
* filter之后按servletPath找到handler，解析参数，经过interceptor调用并渲染视图
* */
public class WebsDispatcherServlet extends HttpServlet {
	private ApplicationContext context;
	private HandlerMapping handlerMapping;
	private WebsInterceptor websInterceptor;
	private ViewResolver viewResolver;
	private HandlerInvoker handlerInvoker;

	@Override
	public void init() throws ServletException {
		context = (ApplicationContext) getServletContext().getAttribute(WebsWebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		handlerMapping = new DefaultHandlerMapping();
		websInterceptor = new DefaultWebsInterceptor();
		ViewResolverFactory viewResolverFactory = new DefaultViewResolverFactory();
		// The factory creates its resolver only in init, so getViewResolverInstance would return
		// null before this call.
		viewResolverFactory.init();
		viewResolver = viewResolverFactory.getViewResolverInstance();
		handlerInvoker = new DefaultHandlerInvoker();
		try {
			handlerMapping.init(context);
			websInterceptor.init(context);
			viewResolver.init(context);
		} catch (ReflectiveOperationException e) {
			throw new ServletException(e);
		}
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Filters run in context order before the handler lookup, so they run even for paths that
		// end in 404.
		for (Object bean : context.getObjects()) {
			if (bean instanceof Filter) {
				((Filter) bean).invoke(request, response);
			}
		}
		Handler handler = handlerMapping.getHandler(request);
		if (handler == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		Parameter[] parameters = handler.getMethod().getParameters();
		Object[] args = new Object[parameters.length];
		try {
			// A conversion failure in any argument ends the request with 400 before any
			// interceptor or the handler runs.
			for (int i = 0; i < args.length; i++) {
				args[i] = new DefaultHandlerMethodArgumentResolver(request, response, parameters[i]).resolveArgument();
			}
		} catch (IllegalArgumentException e) {
			//参数无法转换
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		//url为""或等于servletPath的interceptor
		List<HandlerInterceptor> interceptors = new ArrayList<>();
		for (HandlerInterceptor interceptor : websInterceptor.getInterceptor()) {
			if (interceptor.getUrl().isEmpty() || interceptor.getUrl().equals(request.getServletPath())) {
				interceptors.add(interceptor);
			}
		}
		ModelAndView mv;
		try {
			for (HandlerInterceptor interceptor : interceptors) {
				// Each interceptor gets a fresh ModelAndView whose view is rendered only if it
				// refuses; when preHandle returns true that object is dropped.
				mv = new ModelAndView();
				if (!interceptor.preHandle(request, response, handler, mv)) {
					// Refusal skips the handler and every postHandle, including those of
					// interceptors that already passed.
					viewResolver.resolveView(mv, request, response);
					return;
				}
			}
			// A void handler gives null here, so nothing is forwarded and the response stays as
			// the handler wrote it.
			mv = handlerInvoker.invokeHandler(request, response, handler, args);
			for (HandlerInterceptor interceptor : interceptors) {
				interceptor.postHandle(request, response, handler);
			}
		} catch (Exception e) {
			// Any failure from an interceptor or the handler, including the reflective call,
			// reaches the container as ServletException.
			throw new ServletException(e);
		}
		viewResolver.resolveView(mv, request, response);
	}
}
