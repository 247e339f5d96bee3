/*
 * Interceptor bound to /helloController/greet that refuses a request without a name parameter, so
 * greet never runs and the refused page is forwarded instead; the url field is filled from the
 * annotation at startup.
 */
package example;

import com.github.belrilia.webs.annotation.WebsInterceptor;
import com.github.belrilia.webs.interceptor.HandlerInterceptor;
import com.github.belrilia.webs.view.ModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//没有name参数的greet请求被拒绝
@WebsInterceptor(Url = "/helloController/greet")
public class NameInterceptor implements HandlerInterceptor {
	private String url;

	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView mv) {
		mv.setView("/WEB-INF/refused.jsp");
		return request.getParameter("name") != null;
	}

	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
