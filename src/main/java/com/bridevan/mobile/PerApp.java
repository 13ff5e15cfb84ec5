/*
 * Defines a runtime-retained injection scope. Dagger reuses one instance per annotated binding
 * within a component carrying it.
 */
package com.bridevan.mobile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
/**
 * Scope for dependency injection
 */
public @interface PerApp {
}
