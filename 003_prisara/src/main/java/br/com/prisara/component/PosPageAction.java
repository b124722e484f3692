package br.com.prisara.component;

/**
 * The actions a page runs after its form is posted (POSPAGE).
 */
public class PosPageAction extends AbstractPageAction {

	public PosPageAction(Page parent) {
		super(parent, "POSPAGE");
	}
}
