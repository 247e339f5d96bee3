/*
 * Resolves one handler method argument with type conversion; it takes no inputs.
 */
package com.github.belrilia.webs.support;

/*
* 方法参数处理器接口
* 支持方法参数的类型转换
* */
public interface HandlerMethodArgumentResolver {

	Object resolveArgument();
}
