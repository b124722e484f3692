package br.com.prisara.component;

import java.util.Map;

/**
 * The elements of one kind of a project, by id.
 */
public interface ProjectElementsMap extends Map {

	ProjectElement getElement(String key);

	void putElement(ProjectElement element);
}
