// Stand-in for the served Context.
package org.apache.aries.blueprint.plugin.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.enterprise.inject.Produces;

import org.ops4j.pax.cdi.api.OsgiService;

public abstract class Context implements Matcher {

	public TreeSet<Bean> beans = new TreeSet<>();
	public TreeSet<OsgiServiceRef> serviceRefs = new TreeSet<>();

	public Context(Collection<Class<?>> beanClasses) {
		addBeans(beanClasses);
	}

	protected abstract void addBeans(Collection<Class<?>> beanClasses);

	protected void addServiceRefs(Class<?> clazz) {
		for (Field field : clazz.getDeclaredFields()) {
			if (field.isAnnotationPresent(OsgiService.class)) {
				serviceRefs.add(new OsgiServiceRef(field));
			}
		}
	}

	protected void addProducedBeans(Class<?> clazz, String factoryBeanId) {
		for (Method method : clazz.getMethods()) {
			if (method.isAnnotationPresent(Produces.class)) {
				beans.add(new ProducedBean(method.getReturnType(), new BeanRef(clazz, factoryBeanId), method.getName()));
			}
		}
	}

	public void resolve() {
		beans.forEach(bean -> bean.resolve(this));
	}

	public BeanRef getMatching(BeanRef template) {
		return Stream.concat(beans.stream(), serviceRefs.stream()).filter(ref -> ref.matches(template)).findFirst().orElse(null);
	}

}
