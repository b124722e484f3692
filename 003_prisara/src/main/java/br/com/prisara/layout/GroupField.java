package br.com.prisara.layout;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.html.Input;
import br.com.prisara.devel.html.Select;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import java.util.List;

import org.jdom.Element;

/**
 * Classe que representar um elemento do Tipo coleção em um formulário.
 * Esse elemento pode se apresentar na versão Combo ou Radio e cada uma
 * dessas versões tem subtipos de apresentção.
 */
public class GroupField extends AbstractLayoutElement{
	/**
	 * Constrói um novo objeto  sem parâmetros
	 */
	public GroupField(){
		this.element =new Element("GROUPFIELD");
	}
	/**
	 * Constrói um objeto com um objeto Element já constituido.
	 * @param ele Objeto Element já instanciado, se o objeto for nulo ou
	 *        tiver o nome diferente de GROUPFIELD um novo será criado.
	 */
	public GroupField(Element ele){
		// An element with another name is not changed. A new GROUPFIELD element is used in its
		// place.
		if(ele == null || !ele.getName().equals("GROUPFIELD")){
			ele =new Element("GROUPFIELD");
		}
		this.element =ele;
	}
	/**
	 * Recupera o valor do atributo INPUTSTYLE
	 * @return String com o valor
	 * @see br.com.prisara.layout.Layout
	 */
	protected String getInputStyle(){
		return XMLFunction.getElemValue(this.element,"INPUTSTYLE");
	}
	/**
	 * Atribui o valor do atributo INPUTSTYLE
	 * @see br.com.prisara.layout.Layout
	 */
	public void setInputStyle(String value){
		XMLFunction.setElemValue(this.element,"INPUTSTYLE",value);
	}
	/**
	 * Recupera o valor do atributo INPUTCLASSNAME
	 * @return String com o valor
	 * @see br.com.prisara.layout.Layout
	 */
	protected String getInputClassName(){
		return XMLFunction.getElemValue(this.element,"INPUTCLASSNAME");
	}
	/**
	 * Atribui o valor do atributo INPUTCLASSNAME
	 * @see br.com.prisara.layout.Layout
	 */
	public void setInputClassName(String value){
		XMLFunction.setElemValue(this.element,"INPUTCLASSNAME",value);
	}
	/**
	 * Recupera o valor do atributo COLUMNS
	 * @return String com o valor
	 * @see br.com.prisara.layout.Layout
	 */
	protected String getColumns(){
		return XMLFunction.getElemValue(this.element,"COLUMNS");
	}
	/**
	 * Atribui o valor do atributo COLUMNS
	 * @see br.com.prisara.layout.Layout
	 */
	public void setColumns(String value){
		XMLFunction.setElemValue(this.element,"COLUMNS",value);
	}
	/**
	 * Recupera o valor do atributo ALIGN
	 * @return String com o valor
	 * @see br.com.prisara.layout.Layout
	 */
	protected String getAlign(){
		return XMLFunction.getElemValue(this.element,"ALIGN");
	}
	/**
	 * Atribui o valor do atributo ALIGN
	 * @see br.com.prisara.layout.Layout
	 */
	public void setAlign(String value){
		XMLFunction.setElemValue(this.element,"ALIGN",value);
	}
	/**
	 * Recupera o valor do atributo VALUESLIST
	 * @return String com o valor
	 * @see br.com.prisara.layout.Layout
	 */
	protected String getValuesList(){
		return XMLFunction.getElemValue(this.element,"VALUESLIST");
	}
	/**
	 * Atribui o valor do atributo VALUESLIST
	 * @see br.com.prisara.layout.Layout
	 */
	public void setValuesList(String value){
		XMLFunction.setElemValue(this.element,"VALUESLIST",value);
	}
	/**
	 * Recupera o valor do atributo MULTIPLE
	 * @return true se o atributo for ON
	 * @see br.com.prisara.layout.Layout
	 */
	protected boolean isMultiple(){
		// Only the exact value "ON" counts as multiple, and setMultiple writes an empty value for
		// false.
		return XMLFunction.getElemValue(this.element,"MULTIPLE").equals("ON");
	}
	/**
	 * Atribui o valor do atributo MULTIPLE
	 * @see br.com.prisara.layout.Layout
	 */
	public void setMultiple(boolean value){
		XMLFunction.setElemValue(this.element,"MULTIPLE",(value?"ON":""));
	}
	/**
	 * Recupera o valor do atributo LABELSLIST
	 * @return String com o valor
	 * @see br.com.prisara.layout.Layout
	 */
	protected String getLabelsList(){
		return XMLFunction.getElemValue(this.element,"LABELSLIST");
	}
	/**
	 * Atribui o valor do atributo LABELSLIST
	 * @see br.com.prisara.layout.Layout
	 */
	public void setLabelsList(String value){
		XMLFunction.setElemValue(this.element,"LABELSLIST",value);
	}
	/**
	 * Converte o objeto para uma representação HTML. Essa função é chamada
	 * de forma recorrente pelo getHTML do Layout
	 * @see br.com.prisara.layout.Element#getHTML(java.lang.String, boolean, boolean)
	 */
	protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout) {
		StringBuffer _return        = new StringBuffer(this.initElement(seq, isWSP, ! isFreeLayout));
		String       label          = this.getHTMLLabel();
		StringBuffer text           = new StringBuffer("<td>");
		// A type that is neither COMBO nor RADIO yields only the output of initElement.
		if (this.getType().equalsIgnoreCase("COMBO")) {
			_return.append("<table cellpadding=\"0\" cellspacing=\"0\"");
			if (isFreeLayout){
				if (! this.getStyle().equals("")){
					_return.append(" style=\"").append(this.getStyle()).append("\"");
				}
				if (! this.getClassName().equals("")){
					_return.append(" class=\"").append(this.getClassName()).append("\"");
				}
			}
			_return.append("><tr>\r\n");
			Select     txt        = new Select();
			txt.setName(this.getName());
			txt.setDisabled(this.isDisabled());
			txt.setClassName(this.getInputClassName());
			txt.setStyle(this.getInputStyle());
			txt.setComplement(this.getComplement());
			if (this.isRequired()){txt.setAtrribute("required", "true");}
			if (this.isMultiple()){txt.setAtrribute("multiple", "true");}
			if (!this.getColumns().equals("")){
			    txt.setAtrribute("size", this.getColumns());
			}
			String              labels     =  this.getLabelsList();
			String              values     =  this.getValuesList();
			List<String>        val        =  StringA.pieceAsList(values,",",0,0,false);
			List<String>        lab        =  StringA.pieceAsList(labels,",",0,0,false);
			// The labels decide how many entries there are. Extra values are ignored, and a label
			// without a matching value gets an empty value.
			for (int i=0; i < lab.size(); i++) {
				String label1         = "";
				String value1         = "";
				if (i<lab.size()) {label1 = lab.get(i);}
				if (i<val.size()) {value1 = val.get(i);}
				// When rendering for WSP, a first label that starts with "|" but not with
				// "|combo." becomes the raw body text of the select instead of an option.
				if ((i==0 && isWSP) && label1.startsWith("|") && !label1.startsWith("|" + "combo.")){
					txt.setText("\r\n" + label1 + "\r\n");
				}else if (!label1.equals("")) {
					txt.addOption(label1, value1,false);
				}
			}
			this.eventsToHTML(txt);
			text.append(txt.toString());
			// Label position 0 puts the label in its own row above the select. Position 2 puts it
			// after the select, and any other value puts it before.
			if (this.getLabelPosition() == 0) {
				label +="</tr><tr>\r\n";
			}
			if (this.getLabelPosition() == 2) {
				_return.append(text.append(label));
			}else{
				_return.append(label).append(text);
			}
			_return.append(this.finalizeElement(isFreeLayout));
		}
		if (this.getType().equalsIgnoreCase("RADIO")) {
			String              labels     =  this.getLabelsList();
			String              values     =  this.getValuesList();
			// COLUMNS gives the number of radio cells per row. If it is empty or not a number, the
			// parse fails silently and one cell per row is used.
			int                 cols       = 1;
			try{
			    cols = Integer.parseInt(this.getColumns());
			    if (cols == 0) {cols = 1;}
			}catch(Exception ex){}
			List<String>        val        =  StringA.pieceAsList(values,",",0,0,false);
			List<String>        lab        =  StringA.pieceAsList(labels,",",0,0,false);
			// Drops the "<td>" prefix, since the radio output is wrapped in a fieldset instead.
			text.setLength(0);
			text.append("<fieldset style=\"display:block;border-style:groove;"+this.getLabelStyle());
			text.append("\" class=\"");
			text.append(this.getLabelClassName() + "\">\r\n<legend ");
			// The radio legend treats position 2 as right and position 0 as centre. Other
			// positions keep the default alignment.
			if (this.getLabelPosition() == 2) {
				text.append("align='right'");
			}
			if (this.getLabelPosition() == 0) {
				text.append("align='center'");
			}
			text.append(">&nbsp;");
			label = this.getLabel();
			if(!this.getHREF().equals("")){
				label ="<a href=\""+ this.getHREF() +"\"";
			    if(!this.getTarget().equals("")){
			    	label +=" target=\""+ this.getTarget() +"\"";
			    }
			    if(!this.getLabelClassName().equals("")){
			    	label +=" class=\""+ this.getLabelClassName() +"\"";
			    }
			    if(!this.getLabelStyle().equals("")){
			    	label +=" style=\""+ this.getLabelStyle() +"\"";
			    }
				label +=">"+ this.getLabel() +"</a>";
			}
			text.append(label+"&nbsp;</legend>\r\n"+"<table cellpadding=\"0\" cellspacing=\"0\"><tr>\r\n");
			for (int i = 0; i < lab.size(); i++) {
				String label1         = "";
				String value1         = "";
				if (i < lab .size()){label1 = lab .get(i);}
				if (i < val .size()){value1 = val .get(i);}
				text.append("<td nowrap");
			    if(!this.getInputClassName().equals("")){
			    	text.append(" class=\""+ this.getInputClassName() +"\"");
			    }
			    if(!this.getInputStyle().equals("")){
			    	text.append(" style=\""+ this.getInputStyle() +"\"");
			    }
			    // The align attribute is left out for LEFT in any letter case, which leaves the
			    // cell at its default alignment.
			    if (! this.getAlign().equalsIgnoreCase("LEFT")){
			    	text.append(" align=\""+ this.getAlign() +"\"");
			    }
			    text.append(">");
				Input              txt        = new Input();
				txt.setName(this.getName());
				txt.setDisabled(this.isDisabled());
				txt.setReadOnly(this.isReadOnly());
				txt.setValue(value1);
				// With MULTIPLE on, the group renders as checkboxes sharing one name instead of
				// radios.
				txt.setType((this.isMultiple()?"Checkbox":"Radio"));
				txt.setComplement(this.getComplement());
				this.eventsToHTML(txt);
				if (this.isRequired()){txt.setAtrribute("required", "true");}
				// The label goes before the input only when ALIGN is exactly "RIGHT". Any other
				// value puts the input first.
				if(this.getAlign().equals("RIGHT")){
					text.append(label1);
					text.append(txt.toString());
				}else{
					text.append(txt.toString());
					text.append(label1);
				}
				text.append("</td>\r\n");
				// Starts a new row after every cols cells, but not after the last cell, so no
				// empty row is left. For example, with 5 labels and cols 2, rows break after i=1
				// and i=3 only.
				if ((i + 1) % cols == 0 && i != lab.size() - 1){
					text.append("</tr><tr>\r\n");
				}
			}
			text.append("</tr></table>\r\n");
				// The radio branch closes the cell and table itself instead of calling
				// finalizeElement. In free layout the panel closes its own table.
				_return.append(text).append("</fieldset>");
				if(!isFreeLayout){
					_return.append("</td>\r\n");
				}
				if (this.getNewLine() && ! isFreeLayout){ // Painel livre encerra a propria tabela
					_return.append("</tr></table>\r\n");
				}
		}
		return _return.toString();
	}
	/**
	 * Inicializa o valor corrente do campo
	 * @see br.com.prisara.layout.Element#putInit(br.com.prisara.util.WIMap)
	 */
	protected void putInit(WIMap context) {
		// Appends to the script already in body.init, so every field adds its own initialisation
		// after the earlier ones.
		StringBuffer text = new StringBuffer(context.get("body.init"));
		String              type = this.getType().toLowerCase();
		if(type.equals("combo")){
			text.append("var el ").append( "= document.getElementsByTagName('SELECT')['");
			text.append(this.getName()).append("'];\n");
		}else{
			text.append("var el = new Array();\n");
			text.append("inputs = document.getElementsByTagName('INPUT')\n");
			text.append("for (var i = 0; i<inputs.length; i++) {\n");
			text.append("  if((inputs[i].type=='radio' || inputs[i].type=='checkbox') && inputs[i].name == '");
			text.append(this.getName()).append("') {\n");
			text.append("    el[el.length] = inputs[i];\n");
			text.append("}}\n");
			
		}
		// Calls a page script function named after the lower-cased type, for example comboSelect
		// or radioSelect. That function must exist in the page.
		text.append(type).append("Select(el,'");
		text.append(getValue()).append("'); ");
		context.put("body.init", text.toString());
	}
	/**
	 * Recupera as propriedades do Objeto para ser enviado à tela
	 * @see br.com.prisara.layout.LayoutElement#getProperties(br.com.prisara.util.WIMap)
	 */
	public void getProperties(WIMap context) {
		super.getCommonProperties(context);
		StringA tmp=new StringA(getPositionCombo(context));
		if(getType().equalsIgnoreCase("RADIO")){
			// For radios, label position "Acima" is offered as "Centro", because getHTML uses that
			// position to centre the legend.
			tmp.set(tmp.change(i18n(context,"Acima"),i18n(context,"Centro")));
		}
		context.put("LABELPOSITIONS", tmp.toString());

		DevelFunction.putHTML(context,"INPUTCLASSNAME",this.getInputClassName());
		DevelFunction.putHTML(context,"INPUTSTYLE",this.getInputStyle());
		DevelFunction.putHTML(context,"COLUMNS",this.getColumns());
		DevelFunction.putHTML(context,"LABELSLIST",this.getLabelsList());
		DevelFunction.putHTML(context,"VALUESLIST",this.getValuesList());
		DevelFunction.putHTML(context,"MULTIPLE",(this.isMultiple()?"checked":""));
		// The same COLUMNS value means columns for radios and the select size (rows) for combos.
		if (getType().equalsIgnoreCase("RADIO")) {
			context.put("col_lin",i18n(context,"Colunas"));
		} else {
			context.put("col_lin",i18n(context,"Linhas"));
		}
		context.put("combo.types", getTypesCombo());
		context.put("combo.align", getAlignCombo());
		context.put("combo.names", getComboNames(context));
		context.put("combos.list", getFieldProps("utigen13.html", context));
		context.put("fieldProps",  getFieldProps("utigen12.html", context));
	}
	/**
	 * Atribui os valores dos atributos do objeto via Map passado
	 * @see br.com.prisara.layout.LayoutElement#setProperties(br.com.prisara.util.WIMap)
	 */
	protected void setProperties(WIMap context) {
		super.setCommonProperties(context);
		this.setInputStyle(context.get("inputstyle"));
		this.setInputClassName(context.get("inputclassname"));
		this.setColumns(context.get("COLUMNS"));
		this.setLabelsList(context.get("LABELSLIST"));
		this.setValuesList(context.get("VALUESLIST"));
		this.setAlign(context.get("ALIGN"));
		// The form sends "on" for a checked checkbox, and the comparison ignores case.
		this.setMultiple(context.get("MULTIPLE").equalsIgnoreCase("on"));
	}
	private String getTypesCombo() {
		// COMBO is never marked selected. It shows as chosen because it is first, whenever the
		// type is not RADIO.
		String ret = "<option value=\"COMBO\">Combo\r\n";
		String sel = getType();
		ret +="<option value=\"RADIO\""+ (sel.equalsIgnoreCase("RADIO")?" selected":"") +">Radio\r\n";
		return ret;
	}
	private String getAlignCombo() {
		String ret = "<option value=\"LEFT\">Esquerda\r\n";
		String sel = getAlign();
		ret +="<option value=\"RIGHT\""+ (sel.equalsIgnoreCase("RIGHT")?" selected":"") +">Direita\r\n";
		return ret;
	}
	private String getComboNames(WIMap context) {
		String ret = "";
		// Any failure while building the list leaves the combo names empty.
		try{
			ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
			ret = BldFunction.getCombosCombo(prj,context.get("LABELLIST"),context);
		}
		catch(Exception e){}
		return ret;
	}

}
