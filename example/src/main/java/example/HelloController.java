/*
 * Controller whose public methods are reached as /helloController/greet and /helloController/echo;
 * greet fills a model that is forwarded to a JSP, while echo writes the response itself.
 */
package example;

import com.github.belrilia.webs.annotation.WebsController;
import com.github.belrilia.webs.view.ModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

@WebsController
public class HelloController {
	public ModelAndView greet(String name, int age) {
		ModelAndView mv = new ModelAndView();
		mv.setView("/WEB-INF/hello.jsp");
		mv.getModel().put("name", name);
		// age arrives already converted from the request parameter, so age=30 puts nextAge 31 into
		// the model.
		mv.getModel().put("nextAge", age + 1);
		return mv;
	}

	public void echo(String text, HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.getWriter().println("echo " + text + " (" + request.getAttribute("filter") + ")");
	}
}
