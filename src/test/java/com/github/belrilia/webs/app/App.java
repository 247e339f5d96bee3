/*
 * Small application the test scans: a controller with one method that returns a view and one that
 * writes the response, an interceptor on /helloController/show, and a filter. Only the three
 * nested classes become beans.
 */
package com.github.belrilia.webs.app;

import com.github.belrilia.webs.annotation.WebsController;
import com.github.belrilia.webs.annotation.WebsInterceptor;
import com.github.belrilia.webs.filter.Filter;
import com.github.belrilia.webs.interceptor.HandlerInterceptor;
import com.github.belrilia.webs.view.ModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

/*
* 测试用的应用：App本身不是bean
* */
public class App {
	@WebsController
	public static class HelloController {
		public ModelAndView show(int n, String name) {
			ModelAndView mv = new ModelAndView();
			mv.setView("/show.jsp");
			mv.getModel().put("n", n + 1);
			mv.getModel().put("name", name);
			return mv;
		}

		public void write(HttpServletRequest request, HttpServletResponse response) throws IOException {
			response.getWriter().print("written after " + request.getAttribute("filter"));
		}
	}

	//没有name参数时拒绝
	@WebsInterceptor(Url = "/helloController/show")
	public static class NameInterceptor implements HandlerInterceptor {
		private String url;

		public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView mv) {
			// Records the url it was given, so the test can see when preHandle ran.
			request.setAttribute("pre", url);
			// The view is set before the decision but is rendered only if false is returned.
			mv.setView("/login.jsp");
			return request.getParameter("name") != null;
		}

		public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
			// postHandle runs only after the handler was called, never after a refusal.
			request.setAttribute("post", url);
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}
	}

	public static class MarkFilter implements Filter {
		public void invoke(HttpServletRequest request, HttpServletResponse response) {
			request.setAttribute("filter", "filter");
		}
	}
}
