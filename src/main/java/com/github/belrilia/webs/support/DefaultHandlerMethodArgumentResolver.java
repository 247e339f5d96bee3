/*
 * Produces the value for one handler parameter. Request and response types receive the current
 * objects. Every other parameter is read as a request parameter under the parameter's name and
 * converted when its type has a registered switcher.
 */
package com.github.belrilia.webs.support;

import com.github.belrilia.webs.util.Switcher;
import com.github.belrilia.webs.util.TypeConvertUtil.*;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.lang.reflect.Parameter;
import java.util.HashMap;
import java.util.Map;

/*
* 为一个请求的一个方法参数取值
* request/response直接给出，其他按参数名取请求参数并转换类型
* */
public class DefaultHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {
	private static final Map<Class<?>, Switcher<?>> switchers = new HashMap<>();

	static {
		Class<?>[] types = {boolean.class, Boolean.class, byte.class, Byte.class, short.class, Short.class, int.class, Integer.class,
				long.class, Long.class, float.class, Float.class, double.class, Double.class, char.class, Character.class};
		Switcher<?>[] forTypes = {new BooleanSwitcher(), new ByteSwitcher(), new ShortSwitcher(), new IntegerSwitcher(),
				new LongSwitcher(), new FloatSwitcher(), new DoubleSwitcher(), new CharacterSwitcher()};
		for (int i = 0; i < types.length; i++) {
			// types lists each primitive next to its wrapper, so i / 2 gives both the same
			// switcher; int at index 6 and Integer at 7 both map to forTypes[3], the
			// IntegerSwitcher.
			switchers.put(types[i], forTypes[i / 2]);
		}
	}

	private final HttpServletRequest request;
	private final HttpServletResponse response;
	private final Parameter parameter;

	public DefaultHandlerMethodArgumentResolver(HttpServletRequest request, HttpServletResponse response, Parameter parameter) {
		this.request = request;
		this.response = response;
		this.parameter = parameter;
	}

	//无法转换时抛出IllegalArgumentException
	@Override
	public Object resolveArgument() {
		Class<?> type = parameter.getType();
		if (type == HttpServletRequest.class) {
			return request;
		}
		if (type == HttpServletResponse.class) {
			return response;
		}
		// The name comes from reflection and matches the request parameter only when the class was
		// compiled with parameter names kept; otherwise it is arg0, arg1 and so on.
		String value = request.getParameter(parameter.getName());
		Switcher<?> switcher = switchers.get(type);
		if (switcher == null) {
			// Types without a switcher, such as String, receive the raw value, which is null when
			// the parameter is absent.
			return value;
		}
		try {
			return switcher.switcher(value);
		} catch (Exception e) {
			// Wrapping every conversion failure lets the dispatcher answer 400, for example for
			// n=x on an int.
			throw new IllegalArgumentException(e);
		}
	}
}
