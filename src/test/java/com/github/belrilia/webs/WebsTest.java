package com.github.belrilia.webs;

import com.github.belrilia.webs.app.App;
import com.github.belrilia.webs.context.ApplicationContext;
import com.github.belrilia.webs.context.WebsContextLoaderListener;
import com.github.belrilia.webs.context.WebsWebApplicationContext;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

import javax.servlet.ServletContextEvent;
import java.util.List;

import static org.junit.Assert.*;

public class WebsTest {
	private final MockServletContext sc = new MockServletContext();

	@Before
	public void start() {
		sc.addInitParameter("scanPackage", "com.github.belrilia.webs.app");
		new WebsContextLoaderListener().contextInitialized(new ServletContextEvent(sc));
	}

	@Test
	public void contextHoldsTheBeansOfScanPackage() {
		ApplicationContext context = (ApplicationContext) sc.getAttribute(WebsWebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		Object controller = context.getBean("helloController");
		assertTrue(controller instanceof App.HelloController);
		List<Object> beans = context.getObjects();
		assertEquals(3, beans.size());
		assertTrue(beans.contains(controller));
		assertTrue(beans.contains(context.getBean("nameInterceptor")));
		assertTrue(beans.contains(context.getBean("markFilter")));
	}
}
