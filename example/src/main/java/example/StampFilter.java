/*
 * Filter run on every dispatched request, before handler lookup, that sets the attribute echo
 * prints.
 */
package example;

import com.github.belrilia.webs.filter.Filter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StampFilter implements Filter {
	public void invoke(HttpServletRequest request, HttpServletResponse response) {
		request.setAttribute("filter", "stamped by StampFilter");
	}
}
