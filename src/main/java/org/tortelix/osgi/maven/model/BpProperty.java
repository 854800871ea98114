/*
 * Builds the blueprint Property for one field. Fields without @EJB go to the library's
 * Property.create, while @EJB fields are looked up through the Matcher with a BeanRef built from
 * the field.
 */
package org.tortelix.osgi.maven.model;

import java.lang.reflect.Field;

import javax.ejb.EJB;

import org.apache.aries.blueprint.plugin.model.BeanRef;
import org.apache.aries.blueprint.plugin.model.Matcher;
import org.apache.aries.blueprint.plugin.model.Property;

public class BpProperty {

	public static Property create(Matcher matcher, Field field) {
		if (!field.isAnnotationPresent(EJB.class)) {
			return Property.create(matcher, field);
		}
		BeanRef matching = matcher.getMatching(new BeanRef(field));
		// If nothing matches, the field gets no property (null). A match becomes a reference
		// property named after the field that points at the matched bean's id, with no plain
		// value.
		return matching == null ? null : new Property(field.getName(), matching.id, null);
	}

}
