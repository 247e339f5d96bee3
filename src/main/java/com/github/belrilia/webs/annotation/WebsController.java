package com.github.belrilia.webs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
* 该注解是用来修饰类的，修饰过的类可以注册到handlermapping
* 然后由requestmapping分发请求
* */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WebsController {
}
