/*
 * Builds the path table from the context's controller beans: every public method declared directly
 * on a controller class becomes a Handler. The key's bean part is the same uncapitalized simple
 * name the context uses. Finding the handler for a request is left to subclasses.
 */
package com.github.belrilia.webs.handler;

import com.github.belrilia.webs.annotation.WebsController;
import com.github.belrilia.webs.context.ApplicationContext;
import org.springframework.util.StringUtils;

import javax.servlet.http.HttpServletRequest;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/*
* 把每个WebsController bean的public方法注册为 /beanName/methodName
* */
public abstract class AbstractHandlerMapping implements HandlerMapping {
	protected Map<String, Handler> handlerMapping = new HashMap<>();

	@Override
	public void init(ApplicationContext applicationContext) {
		for (Object bean : applicationContext.getObjects()) {
			Class<?> clazz = bean.getClass();
			if (!clazz.isAnnotationPresent(WebsController.class)) {
				continue;
			}
			// Inherited methods are not included, and overloaded methods share one key, so only
			// the last one put is kept.
			for (Method method : clazz.getDeclaredMethods()) {
				if (Modifier.isPublic(method.getModifiers())) {
					handlerMapping.put("/" + StringUtils.uncapitalize(clazz.getSimpleName()) + "/" + method.getName(), new Handler(bean, method));
				}
			}
		}
	}

	@Override
	public Handler getHandler(String name) {
		return handlerMapping.get(name);
	}

	@Override
	public Handler getHandler(HttpServletRequest request) {
		return getHandlerFrom(request);
	}

	protected abstract Handler getHandlerFrom(HttpServletRequest request);
}
