/*
 * Pairs a controller bean with one of its methods, giving the invoker both the target and the
 * method to call.
 */
package com.github.belrilia.webs.handler;

import java.lang.reflect.Method;

/*
* 一个handler：controller bean与其一个方法
* */
public class Handler {
	private final Object bean;
	private final Method method;

	public Handler(Object bean, Method method) {
		this.bean = bean;
		this.method = method;
	}

	public Object getBean() {
		return bean;
	}

	public Method getMethod() {
		return method;
	}
}
