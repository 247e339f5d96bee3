/*
 * Collects the context's interceptor beans in context order at init and gives each its url; the
 * dispatcher reads this live list on every request to choose which interceptors apply.
 */
package com.github.belrilia.webs.interceptor;

import com.github.belrilia.webs.context.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

/*
* 收集context中的HandlerInterceptor，url取自类上的@WebsInterceptor
* 没有注解时url为""，对所有请求生效
* */
public class DefaultWebsInterceptor implements WebsInterceptor {
	private final List<HandlerInterceptor> interceptors = new ArrayList<>();

	@Override
	public List<HandlerInterceptor> getInterceptor() {
		return interceptors;
	}

	@Override
	public void init(ApplicationContext applicationContext) {
		for (Object bean : applicationContext.getObjects()) {
			if (bean instanceof HandlerInterceptor) {
				com.github.belrilia.webs.annotation.WebsInterceptor annotation = bean.getClass().getAnnotation(com.github.belrilia.webs.annotation.WebsInterceptor.class);
				HandlerInterceptor interceptor = (HandlerInterceptor) bean;
				// Without the annotation the url is empty, which the dispatcher treats as matching
				// every path.
				interceptor.setUrl(annotation == null ? "" : annotation.Url());
				interceptors.add(interceptor);
			}
		}
	}
}
