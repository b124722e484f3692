package br.com.prisara.layout;

import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.html.Input;
import br.com.prisara.devel.html.TextArea;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import org.jdom.Element;

/**
 * 
 * Campo de texto.
 * 
 */
public class TextField extends AbstractLayoutElement {

	// tipo: Texto
	public static final String TYPE_INPUT_TEXT = "0";

	// tipo: Senha
	public static final String TYPE_PASSWORD = "1";

	// tipo: Numero
	public static final String TYPE_NUMBER = "2";

	// tipo: Data
	public static final String TYPE_DATE = "3";

	// tipo: Oculto
	public static final String TYPE_HIDDEN = "4";

	// tipo: Arquivo
	public static final String TYPE_FILE = "5";
	
	/**
	 * Construtor.
	 */
	public TextField() {
		element = new Element("TEXTFIELD");
	}

	/**
	 * Construtor.
	 * 
	 * @param ele
	 */
	public TextField(Element ele) {
		// A null element, or one with another name, is replaced by a new empty TEXTFIELD. The
		// caller's element is then not the one edited.
		if ((ele == null) || !ele.getName().equals("TEXTFIELD")) {
			ele = new Element("TEXTFIELD");
		}
		element = ele;
	}

	/**
	 * Seleciona a quantidade de caracteres do campo.
	 * 
	 * @return quantidade de caracteres do campo.
	 */
	protected String getMaxLength() {
		return XMLFunction.getElemValue(element, "MAXLENGTH");
	}

	/**
	 * Altera a quantidade de caracteres do campo.
	 * 
	 * @param value
	 *            quantidade de caracteres do campo
	 */
	public void setMaxLength(String value) {
		XMLFunction.setElemValue(element, "MAXLENGTH", value);
	}

	/**
	 * Seleciona o tamanho visual do campo.
	 * 
	 * @return tamanho visual do campo
	 */
	protected String getSize() {
		return XMLFunction.getElemValue(element, "SIZE");
	}

	/**
	 * Altera o tamanho visual do campo.
	 * 
	 * @param value
	 *            tamanho visual do campo
	 */
	public void setSize(String value) {
		XMLFunction.setElemValue(element, "SIZE", value);
	}

	/**
	 * Seleciona a quantidade de linhas para o campo/
	 * 
	 * @return quantidade de linhas para o campo
	 */
	protected String getRows() {
		return XMLFunction.getElemValue(element, "ROWS");
	}

	/**
	 * Altera a quantidade de linhas para o campo.
	 * 
	 * @param value
	 *            quantidade de linhas para o campo
	 */
	public void setRows(String value) {
		XMLFunction.setElemValue(element, "ROWS", value);
	}

	/**
	 * Altera o tipo do campo.
	 * 
	 * @param value
	 *            tipo do campo.
	 */
	public void setType(String value, WIMap context) {
		// This must be read before the parent stores the new type, because afterwards getType()
		// always equals value.
		boolean noChange = getType().equals(value);
		// The parent stores the type first. The class name and events set by setType(String) below
		// are applied only when the type changes.
		super.setType(value);
		if (noChange) {
			return;
		}
		setType(value);
		// Without a data field only the type is stored, and value, mask and size are left as they
		// were.
		if (getDataField().equals("")) {
			return;
		}
		// The default value is the field name between pipes. The same delimiter wraps the format
		// expressions built in getHTML.
		if (value.equals("3")) {
			if (getValue().equals("")) {
				setValue("|" + getName() + "|");
			}
			setMask(i18n(context, "dd/MM/yyyy"));
			// 10 is the length of the default "dd/MM/yyyy" pattern.
			setMaxLength("10");
			setSize("10");
		} else if (value.equals("2")) {
			if (getValue().equals("")) {
				setValue("|" + getName() + "|");
			}
			setMask("###,##0.00");
		}
		// Text fields only get the default value. Their mask and size are left unchanged.
		if (value.equals("0") && getValue().equals("")) {
			setValue("|" + getName() + "|");
		}
	}

	/**
	 * Seleciona a mascara do campo.
	 * 
	 * @return mascara do campo
	 */
	public String getMask() {
		return XMLFunction.getElemValue(element, "MASK");
	}

	/**
	 * Altera a mascara do campo.
	 * 
	 * @param value
	 *            mascara do campo.
	 */
	public void setMask(String value) {
		XMLFunction.setElemValue(element, "MASK", value);
	}

	/**
	 * Altera a mascara do campo.
	 * 
	 * @param size
	 *            quantidade total de digitos.
	 * @param dec
	 *            quantidade de casas decimais.
	 */
	public void setMask(String size, String dec) {
		String value = "";
		int s = 0;
		int d = 0;
		try {
			s = Integer.parseInt(size);
			d = Integer.parseInt(dec);
		} catch (Exception ex) {}
		// Worked example: size "8", dec "2" gives 6 integer positions built right to left as 0,
		// #0, ##0, #,##0, ##,##0, ###,##0, then ".00" is added, giving "###,##0.00". A comma goes
		// in before every third position after the first.
		for (int i = 0; i < (s - d); i++) {
			if (i == 0) {
				value = "0" + value;
			} else {
				if ((i % 3) == 0) {
					value = "," + value;
				}
				value = "#" + value;
			}
		}
		// When dec is not less than size, the first loop writes nothing and the mask holds only
		// the decimal part, such as ".00".
		for (int i = 0; i < d; i++) {
			if (i == 0) {
				value += ".";
			}
			value += "0";
		}
		XMLFunction.setElemValue(element, "MASK", value);
	}

	/**
	 * Seleciona o valor minimo do campo(numeros).
	 * 
	 * @return valor minimo do campo(numeros)
	 */
	protected String getMin() {
		return XMLFunction.getElemValue(element, "MIN");
	}

	/**
	 * Altera o valor minimo do campo(numeros).
	 * 
	 * @param value
	 *            valor minimo do campo(numeros)
	 */
	public void setMin(String value) {
		XMLFunction.setElemValue(element, "MIN", value);
	}

	/**
	 * Seleciona o valor maximo do campo(numeros).
	 * 
	 * @return valor maximo do campo(numeros).
	 */
	protected String getMax() {
		return XMLFunction.getElemValue(element, "MAX");
	}

	/**
	 * Altera o valor maximo do campo(numeros).
	 * 
	 * @param value
	 *            valor maximo do campo(numeros).
	 */
	public void setMax(String value) {
		XMLFunction.setElemValue(element, "MAX", value);
	}

	/**
	 * seleciona o estilo CSS.
	 * 
	 * @return estilo CSS.
	 */
	protected String getInputStyle() {
		return XMLFunction.getElemValue(element, "INPUTSTYLE");
	}

	/**
	 * Altera o estilo CSS.
	 * 
	 * @param value
	 *            estilo CSS.
	 */
	public void setInputStyle(String value) {
		XMLFunction.setElemValue(element, "INPUTSTYLE", value);
	}

	/**
	 * Seleciona a classe CSS.
	 * 
	 * @return classe CSS.
	 */
	protected String getInputClassName() {
		return XMLFunction.getElemValue(element, "INPUTCLASSNAME");
	}

	/**
	 * Altera a classe CSS.
	 * 
	 * @param value
	 *            classe CSS.
	 */
	public void setInputClassName(String value) {
		XMLFunction.setElemValue(element, "INPUTCLASSNAME", value);
	}

	/**
	 * Gera o HTML do elemento.
	 * 
	 * @param seq
	 *            sequencial
	 * @param isWSP
	 *            html sem espacos
	 * @param isFreeLayout
	 *            layout livre
	 * @return HTML do elemento.
	 */
	protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout) {
		StringBuffer html = new StringBuffer(initElement(seq, isWSP, !isFreeLayout));
		StringBuffer label = new StringBuffer(getHTMLLabel());
		html.append("<table cellpadding=\"0\" cellspacing=\"0\"");
		if (!getStyle().equals("")) {
			html.append(" style=\"").append(getStyle()).append("\"");
		}
		if (!getClassName().equals("")) {
			html.append(" class=\"").append(getClassName()).append("\"");
		}
		html.append("><tr>\r\n");
		StringBuffer text = new StringBuffer("<td>");
		// A hidden field has its stored ROWS cleared, so it always renders as an Input. The
		// cleared buffer means no "<td>" is written before it.
		if (getType().equals("4")) {
			setRows("");
			text.setLength(0); // reseta o buffer, porque o tipo neste caso e oculto
		}
		if (getRows().equals("") || getRows().equals("1")) { // campo de texto simples
			Input txt = new Input(); // gera um input para o campo
			txt.setName(getName()); // altera o name
			txt.setDisabled(isDisabled()); // altera o disabled
			txt.setMaxLength(getMaxLength()); // altera o MAXLENGTH
			txt.setReadOnly(isReadOnly()); // altera o READONLY
			txt.setSize(getSize()); // altera o SIZE
			txt.setValue(getValue()); // altera o VALUE
			txt.setClassName(getInputClassName()); // altera a classe
			txt.setStyle(getInputStyle()); // altera o estilo
			if (getType().equals("5")) { // muda o tipo para ARQUIVO
				txt.setType("file");
			}
			if (getType().equals("4")) { // muda o tipo para OCULTO
				txt.setType("hidden");
			}
			// The stored value is never written into a password input.
			if (getType().equals("1")) { // muda o tipo para SENHA
				txt.setType("password");
				txt.setValue("");
			}
			// caso possua mascara, aplica a mascara
			if (!getMask().equals("")) {
				if (getType().equals("3")) {
					// Stored dates are read as yyyy-MM-dd and shown with the field's mask.
					txt.setValue("|$df(" + getValue() + ",FMT,yyyy-MM-dd," + getMask() + ")$|");
				} else if (getType().equals("2")) {
					// Arguments inside the expression are comma separated, so commas in the mask
					// are escaped.
					txt.setValue("|$nf(" + getValue() + ",FMT," + StringA.change(getMask(), ",", "\\,") + ")$|");
				}
			}
			// caso seja definido valor mimino, aplica tal valor mimino
			if (!getMin().equals("")) {
				txt.setAtrribute("minValue", getMin());
			}
			// caso seja definido valor maximo, aplica tal valor maximo
			if (!getMax().equals("")) {
				txt.setAtrribute("maxValue", getMax());
			}
			eventsToHTML(txt); // converte os eventos para HTML
			txt.setComplement(getComplement()); // altera o complemento
			if (isRequired()) {
				txt.setAtrribute("required", "true");
			}
			text.append(txt.toString()); // concatena o input com o buffer
		} else { // campo TEXTAREA
			TextArea txt = new TextArea(); // gera o TextArea
			txt.setName(getName()); // altera o name
			txt.setDisabled(isDisabled()); // altera o disabled
			txt.setReadOnly(isReadOnly()); // altera o readOnly
			txt.setCols(getSize()); // altera a SIZE(cols) do campo
			txt.setRows(getRows()); // altera a quantidade de linhas
			txt.setText(getValue()); // altera o texto
			txt.setClassName(getInputClassName()); // altera a classe
			txt.setStyle(getInputStyle()); // altera o estilo
			if (isRequired()) {
				txt.setAtrribute("required", "true");
			}
			eventsToHTML(txt); // converte os eventos para HTML
			txt.setComplement(getComplement()); // altera o complemento
			text.append(txt.toString()); // concatena o textArea com o buffer
		}
		// campo oculto nao exibe o label e retorna apenas o buffer com o INPUT
		if (getType().equals("4")) {
			html = text;
		} else {
			// na posicao 0, quebra a linha apos o label
			if (getLabelPosition() == 0) {
				label.append("</tr><tr>\r\n");
			}
			// conforme a posicao do label, adiciona o conteudo do label e do campo no HTML
			if (getLabelPosition() == 2) {
				html.append(text).append(label);
			} else {
				html.append(label).append(text);
			}
			html.append(finalizeElement(isFreeLayout));
		}
		return html.toString();
	}

	/**
	 * Insere as propriedades na tabela context.
	 * 
	 * @param context
	 *            contexto
	 */
	public void getProperties(WIMap context) {
		// The HTML-escaped copies are stored under upper-case keys, matching the NAME attributes
		// used in getFieldProps.
		super.getCommonProperties(context);
		DevelFunction.putHTML(context, "INPUTCLASSNAME", getInputClassName());
		DevelFunction.putHTML(context, "INPUTSTYLE", getInputStyle());
		DevelFunction.putHTML(context, "MAXLENGTH", getMaxLength());
		DevelFunction.putHTML(context, "MASK", getMask());
		DevelFunction.putHTML(context, "SIZE", getSize());
		context.put("fieldProps", getFieldProps(context));
	}

	/**
	 * Altera as propriedades a partir do context.
	 * 
	 * @param context
	 *            contexto
	 */
	public void setProperties(WIMap context) {
		// Each property is read from its lower-case context key. Keys missing from the context are
		// passed to the setters as context.get returns them.
		setMask(context.get("mask"));
		setMaxLength(context.get("maxLength"));
		setSize(context.get("size"));
		super.setCommonProperties(context);
		setInputStyle(context.get("inputstyle"));
		setInputClassName(context.get("inputclassname"));
		setMax(context.get("max"));
		setMin(context.get("min"));
		setRows(context.get("rows"));
	}

	/**
	 * Retorna o combo de tipos.
	 * 
	 * @param context
	 *            contexto
	 * @return HTML do combo de tipos
	 */
	private String getTypeCombo(WIMap context) {
		// types and names are parallel arrays, and each code's label is at the same index.
		String[] types = { "0", "1", "2", "3", "4", "5" };
		String[] names = { i18n(context, "Texto"), i18n(context, "Senha"), i18n(context, "Número"), i18n(context, "Data"), i18n(context, "Oculto"), i18n(context, "Arquivo") };
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < types.length; i++) {
			String sel = getType().equals(types[i]) ? " selected" : "";
			ret.append("<option value=\"").append(types[i]).append("\"").append(sel).append(">").append(names[i]).append("\r\n");
		}
		return ret.toString();
	}

	/**
	 * Seleciona a tabela de propriedades do elemento.
	 * 
	 * @param context
	 *            contexto
	 * @return tabela de propriedades do elemento.
	 */
	private String getFieldProps(WIMap context) {
		String type = getType();
		// The result continues a row the caller has already opened. Each type shows only the
		// properties it uses: no Value for file, no checkboxes, size or CSS for hidden, Rows only
		// for text, Mask for date and number, Min and Max only for number.
		StringBuffer ret = new StringBuffer("</tr><tr>\r\n");
		ret.append("<td class=\"label\">").append(i18n(context, "Tipo")).append("</td>");
		ret.append("<td><Select NAME=\"TYPE\" altWidth=\"100%\">");
		ret.append(getTypeCombo(context));
		ret.append("</select></td></tr><tr>");
		if (!type.equals("5")) {
			ret.append("<td class=\"label\">").append(i18n(context, "Valor")).append("</td>");
			ret.append("<td><INPUT NAME=\"VALUE\" VALUE=\"").append(StringAHtml.textToHtml(getValue(), true, false)).append("\" altWidth=\"100%\"></td>");
		}
		if (!type.equals("4")) {
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Só leitura")).append("</td>");
			ret.append("<td><INPUT TYPE=\"checkbox\" NAME=\"READONLY\" ");
			ret.append(isReadOnly() ? "checked" : "").append(" class=\"chk\"></td>");
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Desabilitado")).append("</td>");
			ret.append("<td><INPUT TYPE=\"checkbox\" NAME=\"DISABLED\" ");
			ret.append(isDisabled() ? "checked" : "").append(" class=\"chk\"></td>");
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Obrigatório")).append("</td>");
			ret.append("<td><INPUT TYPE=\"checkbox\" NAME=\"REQUIRED\" ");
			ret.append(isRequired() ? "checked" : "").append(" class=\"chk\"></td>");
			if (!type.equals("5")) {
				ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Limite")).append("</td>");
				ret.append("<td><INPUT NAME=\"MAXLENGTH\" VALUE=\"").append(StringAHtml.textToHtml(getMaxLength(), true, false)).append("\" altWidth=\"100%\"></td>");
			}
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Tamanho")).append("</td>");
			ret.append("<td><INPUT NAME=\"SIZE\" VALUE=\"").append(StringAHtml.textToHtml(getSize(), true, false)).append("\" altWidth=\"100%\"></td>");
		}
		if (type.equals("0")) {
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Linhas")).append("</td>");
			ret.append("<td><INPUT NAME=\"ROWS\" VALUE=\"").append(StringAHtml.textToHtml(getRows(), true, false)).append("\" altWidth=\"100%\"></td>");
		}
		if (type.equals("3") || type.equals("2")) {
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Máscara")).append("</td>");
			ret.append("<td><INPUT NAME=\"MASK\" VALUE=\"").append(StringAHtml.textToHtml(getMask(), true, false)).append("\" altWidth=\"100%\"></td>");
		}
		if (type.equals("2")) {
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Mínimo")).append("</td>");
			ret.append("<td><INPUT NAME=\"MIN\" VALUE=\"").append(StringAHtml.textToHtml(getMin(), true, false)).append("\" altWidth=\"100%\"></td>");
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Máximo")).append("</td>");
			ret.append("<td><INPUT NAME=\"MAX\" VALUE=\"").append(StringAHtml.textToHtml(getMax(), true, false)).append("\" altWidth=\"100%\"></td>");
		}
		if (!type.equals("4")) {
			ret.append("</tr><tr>");
			ret.append("<td><table cellpadding=\"0\" cellspacing=\"0\"><tr><td class=\"label\">").append(i18n(context, "Classe")).append("</td>");
			ret.append("<td width=\"10\"><button onclick=\"return showClasses('INPUTCLASSNAME')\" class=\"combo\">&#183;&#183;&#183;</button></td>");
			ret.append("</tr></table></td>");
			ret.append("<td  id=\"INPUTCLASSNAME\"><INPUT NAME=\"INPUTCLASSNAME\" VALUE=\"").append(StringAHtml.textToHtml(getInputClassName(), true, false)).append("\" altWidth=\"100%\"></td>");
			ret.append("</tr><tr><td class=\"label\">").append(i18n(context, "Estilo CSS")).append("</td>");
			ret.append("<td><INPUT NAME=\"INPUTSTYLE\" VALUE=\"").append(StringAHtml.textToHtml(getInputStyle(), true, false)).append("\" altWidth=\"100%\"></td>");
		}
		return ret.toString();
	}

	/**
	 * retorna o tipo.
	 * 
	 * @return tipo.
	 */
	public String getType() {
		String ret = super.getType();
		// An empty stored type is treated as "0", the plain text type.
		if (ret.equals("")) {
			ret = "0";
		}
		return ret;
	}

	/**
	 * Altera o tipo.
	 * 
	 * @param value
	 *            tipo.
	 */
	public void setType(String value) {
		super.setType(value);
		// Number fields get the "number" class and two events. Date fields get one event that
		// checks the dd/MM/yyyy pattern. Other types keep whatever class and events they already
		// have.
		if (value.equals("2")) {
			setInputClassName("number");
			this.setEvent("1", "fmtNum(this)");
			this.setEvent("2", "chkNum(this)");
		}
		if (value.equals("3")) {
			this.setEvent("2", "chkData(this,\"dd/MM/yyyy\")");
		}
	}

	/**
	 * Nao insere valores iniciais no contexto.
	 * 
	 * @param context
	 *            contexto
	 */
	@Override
	protected void putInit(WIMap context) {

	}

}
