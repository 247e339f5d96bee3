/*
 * Drives the dispatcher end to end against mock servlet objects, scanning the test application
 * package. Startup follows the order of a deployed app. send builds a fresh GET request each time,
 * so attributes from one call never carry into the next.
 */
package com.github.belrilia.webs;

import com.github.belrilia.webs.app.App;
import com.github.belrilia.webs.context.ApplicationContext;
import com.github.belrilia.webs.context.WebsContextLoaderListener;
import com.github.belrilia.webs.context.WebsWebApplicationContext;
import com.github.belrilia.webs.servlet.WebsDispatcherServlet;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

import javax.servlet.ServletContextEvent;
import java.util.List;

import static org.junit.Assert.*;

public class WebsTest {
	private final MockServletContext sc = new MockServletContext();
	private final WebsDispatcherServlet servlet = new WebsDispatcherServlet();
	private MockHttpServletRequest request;

	//与web.xml一样：先listener，再servlet
	@Before
	public void start() throws Exception {
		sc.addInitParameter("scanPackage", "com.github.belrilia.webs.app");
		// The listener must run first, because servlet init reads the context this call leaves
		// under the root attribute.
		new WebsContextLoaderListener().contextInitialized(new ServletContextEvent(sc));
		servlet.init(new MockServletConfig(sc));
	}

	private MockHttpServletResponse send(String path, String... params) throws Exception {
		request = new MockHttpServletRequest(sc, "GET", path);
		// Interceptors match on the servlet path, so it is set to the same path as the URI.
		request.setServletPath(path);
		// params alternate name and value and are read two at a time.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response;
	}

	@Test
	public void contextHoldsTheBeansOfScanPackage() {
		ApplicationContext context = (ApplicationContext) sc.getAttribute(WebsWebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		assertTrue(context.getBean("helloController") instanceof App.HelloController);
		List<Object> beans = context.getObjects();
		// The three nested classes of App are counted; App itself carries no marker and is not a
		// bean.
		assertEquals(3, beans.size());
		assertTrue(beans.contains(context.getBean("nameInterceptor")) && beans.contains(context.getBean("markFilter")));
	}

	@Test
	public void dispatchesWithConvertedArgumentsToTheView() throws Exception {
		// n=41 is converted to int, show adds one, and the model entry is copied to the request as
		// 42 before forwarding.
		MockHttpServletResponse response = send("/helloController/show", "n", "41", "name", "Ann");
		assertEquals("/show.jsp", response.getForwardedUrl());
		assertEquals(42, request.getAttribute("n"));
		assertEquals("Ann", request.getAttribute("name"));
	}

	@Test
	public void unknownPathIs404AndBadNumberIs400() throws Exception {
		assertEquals(404, send("/helloController/none").getStatus());
		// x cannot become an int, so the resolver's failure ends as 400 with no forward.
		MockHttpServletResponse response = send("/helloController/show", "n", "x", "name", "Ann");
		assertEquals(400, response.getStatus());
		assertNull(response.getForwardedUrl());
	}

	@Test
	public void filterRunsBeforeAVoidHandlerThatWritesTheResponse() throws Exception {
		// MarkFilter set the attribute before write ran, and write returns void, so nothing is
		// forwarded over the written text.
		assertEquals("written after filter", send("/helloController/write").getContentAsString());
	}

	@Test
	public void interceptorRunsOnItsUrlAndCanStopTheRequest() throws Exception {
		send("/helloController/show", "n", "1", "name", "Ann");
		assertEquals("/helloController/show", request.getAttribute("pre"));
		assertEquals("/helloController/show", request.getAttribute("post"));
		// write lies outside the interceptor's url, so preHandle never runs on this fresh request.
		send("/helloController/write");
		assertNull(request.getAttribute("pre"));
		// Without name the interceptor refuses: its /login.jsp view is forwarded and postHandle is
		// skipped.
		assertEquals("/login.jsp", send("/helloController/show", "n", "1").getForwardedUrl());
		assertNull(request.getAttribute("post"));
	}
}
