/*
 * Runtime-visible marker for an interceptor class or method; its Url element names the request
 * path the interceptor applies to.
 */
package com.github.belrilia.webs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
* 该annotation用来修饰method或者类
*
* 修饰类：该注解用来修饰类表明该类是一个interceptor
*
* 无论是修饰类还是method 都要带一个参数  url
* 表明只针对请求该链接的handler 进行拦截
*
* 如果对类或者方法根本不带这个注解,就该认为对所有的请求都生效
*
* */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface WebsInterceptor {
	// Optional; leaving it out keeps the default.
	String Url() default "";
}
