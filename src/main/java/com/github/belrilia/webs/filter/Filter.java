/*
 * Request-level hook that takes the request and response in place of container-level servlet
 * filtering.
 */
package com.github.belrilia.webs.filter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
* 通过Filter的方式来进行原本容器级别的拦截
* */
public interface Filter {
	void invoke(HttpServletRequest request, HttpServletResponse response);
}
