package br.com.prisara.component;

/**
 * The actions a page runs before it is shown (PREPAGE).
 */
public class PrePageAction extends AbstractPageAction {

	public PrePageAction(Page parent) {
		super(parent, "PREPAGE");
	}
}
