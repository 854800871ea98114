/*
 * Checks BpContext against a small class pair. Client has one @EJB field, one unannotated field,
 * an @Inject field inherited from Base and a @Produces method. The checks cover what the
 * constructor registers and what resolve turns into properties.
 */
package org.tortelix.osgi.maven.model;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.ejb.EJB;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.apache.aries.blueprint.plugin.model.ProducedBean;
import org.junit.Test;

class Base {
	@Inject
	Runnable inherited;
}

class Client extends Base {
	@EJB(name = "ejb/task")
	Runnable ejb;
	String plain;

	@Produces
	public String name() {
		return null;
	}
}

public class BpContextTest {

	/**
	 * Only Client is passed in, so Base is reached only through inheritance.
	 */
	BpContext context = new BpContext(List.of(Client.class));

	@Test
	public void contextTakesEjbFieldsAndProducedBeans() {
		// The name given in @EJB is expected to end up as the filter of the first service
		// reference.
		assertEquals("ejb/task", context.serviceRefs.first().filter);
		// The produced bean is expected to sort last among the beans, and its factory bean id is
		// "client".
		assertEquals("client", ((ProducedBean) context.beans.last()).factoryBean.id);
	}

	@Test
	public void resolveMakesEjbAndInheritedFieldsProperties() {
		// Properties are read only after resolve has run.
		context.resolve();
		var properties = context.beans.first().properties;
		// The unannotated field "plain" is expected to give no property, and "ejb" comes before
		// "inherited".
		assertEquals(List.of("ejb", "inherited"), properties.stream().map(property -> property.name).toList());
		// The @EJB property refers to the service reference's id.
		assertEquals(context.serviceRefs.first().id, properties.first().ref);
	}

}
