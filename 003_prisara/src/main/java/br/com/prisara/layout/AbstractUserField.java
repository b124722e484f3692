package br.com.prisara.layout;

import br.com.prisara.devel.html.Select;
import br.com.prisara.util.Function;
import br.com.prisara.util.KeyValue;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jdom.Element;

/**
 * Abstracao dos campos do tipo USERFIELD ( Definidos pelo usuario ).
 *
 */
public abstract class AbstractUserField extends AbstractLayoutElement {

    /**
     * This map is static, so every USERFIELD instance in the process shares the same contents.
     */
    protected static WIMap contents = new WIMap();

    protected WIMap param = new WIMap(true);

    protected List keys = new ArrayList();

    protected WIMap combos = new WIMap(true);

    protected List textAreas = new ArrayList();

    protected WIMap wizCombos = new WIMap(true);

    public AbstractUserField() {
        super();
        element = new Element("USERFIELD");
    }

    public AbstractUserField(Element ele) {
        super();

        if ((ele == null) || !ele.getName().equals("USERFIELD")) {
            ele = new Element("USERFIELD");
        }

        element = ele;
    }

    /**
     * Retorna as propriedades basicas de um elemento.
     *
     * @param properties properties para retorno das informacoes nela.
     */
    public abstract void getProperties(WIMap properties);

    /**
     * Faz a configuracao do combo
     *
     * @param combo combo a ser configurado.
     */
    protected abstract void setComboAttributes(Select combo);

    /**
     * @return conteudo processado do USERFIELD
     */
    protected abstract String getContent();

    /**
     * Configura parametros para USERFIELD.
     *
     * @param name nome do parametro
     * @param value valor do parametro
     */
    public void setParameter(String name, String value) {
        XMLFunction.setElemValue(element, "PARAMETERS", name, value);
    }

    /**
     * Retorna o valor do parametro para o USERFIELD.
     *
     * @param name nome do parametro
     * @return Paramentro populado para cÃ¡lculo
     */
    protected String getParameter(String name) {
        return XMLFunction.getElemValue(element, "PARAMETERS", name);
    }

    /**
     * Retorna os parametros configurados para este USERFIELD.
     *
     * @return mapa de parametros.
     */
    public Map getParameters() {
        Map ret = new HashMap();
        Element params = element.getChild("PARAMETERS");

        if (params != null) {
            List list = params.getChildren();

            for (int i = 0; i < list.size(); i++) {
                Element parameter = (Element) list.get(i);
                ret.put(parameter.getName(), getParameter(parameter.getName()));
            }
        }

        return ret;
    }

	/**
     * Atribui o tipo de dados.
     *
     * @param dataType the dataType to set
     */
	
	public void setDataType(String dataType) {
		// The data type is stored in the data-field slot. getDataType falls back to that slot when
		// the inherited type is empty, so setDataType and getDataField read and write the same
		// value.
		setDataField(dataType);
	}
	
    /**
     * Retorna o tipo de dados.
     *
     * @return dataType
     */
    public String getDataField() {
        return getDataType();
    }

    /**
     * Prepara o parametro.
     */
    protected void fillParam() {
        // param and keys are rebuilt on every call, so keys from an earlier content do not linger.
        // If the content has no wiz tokens, both stay empty.
        param = new WIMap(true);
        keys = new ArrayList();

        Map wizParams = getWizMap(getContent());
        if (wizParams.isEmpty()) {
            return;
        }
        Iterator i = wizParams.keySet().iterator();

        while (i.hasNext()) {
            String key = (String) i.next();
            // keys follows the TreeMap order from getWizMap, so numbered parameters are listed in
            // their declared order.
            KeyValue kv = wizParser(key, wizParams);
            key = kv.getKey();
            param.put(key, kv.getValueString());
            keys.add(key);
        }
    }

    /**
     * Retorna o combo.
     *
     * @param key chave
     *
     * @return combo
     */
    protected String getCombo(String key) {
        // Each entry is "text[value]" or just "text". An entry wrapped in braces is the selected
        // one. For example, "{Sim[1]}" gives text "Sim", value "1", selected, and "Nao" gives text
        // and value both "Nao".
        List values = StringA.pieceAsList(combos.get(key), ",", 0, 0, false);

        Select combo = new Select();
        // The "wiz." prefix matches the "wiz." + key lookup in setProperties.
        combo.setName("wiz." + key);

        setComboAttributes(combo);

        for (int i = 0; i < values.size(); i++) {
            String tmp = values.get(i).toString().trim();
            boolean selected = false;

            if (tmp.startsWith("{") && tmp.endsWith("}")) {
                tmp = tmp.substring(1);
                tmp = tmp.substring(0, tmp.length() - 1);
                selected = true;
            }

            String text = StringA.piece(tmp, "[", 1);
            String value = StringA.piece(tmp, "[", 2);
            value = StringA.piece(value, "]", 1);

            if (value.equals("")) {
                value = text;
            }

            combo.addOption(text, value, selected);
        }

        return combo.toString();
    }

    /**
     * Processa a expressao
     *
     * @param expression expressao a ser processada
     *
     * @return expressao processada
     */
    protected String producer(String expression) {
        StringA page = new StringA(expression);
        int start;

        // ----------------------------------------------------------
        // REMOVE O WIZTITLE
        // ----------------------------------------------------------
        for (
            start = page.toString().toLowerCase().indexOf("|wiztitle");
                start != -1;
                start = page.toString().toLowerCase().indexOf("|wiztitle")) {
            int end = page.indexOf("|", start + 1);

            if (end == -1) {
                end = page.length() - 1;
            }

            page.set(
                page.mid(0, start - 1)
                + page.mid(end + 1, page.length()).trim());
        }

        // ----------------------------------------------------------
        // REMOVE O WIZGROUP
        // ----------------------------------------------------------
        for (
            start = page.toString().toLowerCase().indexOf("|wizgroup");
                start != -1;
                start = page.toString().toLowerCase().indexOf("|wizgroup")) {
            int end = page.indexOf("|", start + 1);

            if (end == -1) {
                end = page.length() - 1;
            }

            page.set(
                page.mid(0, start - 1)
                + page.mid(end + 1, page.length()).trim());
        }

        // ----------------------------------------------------------
        int pos = -1;
        String key = null;

        // Only "|wiz[" and "|wiz." tokens are substituted. Any other "|wiz" token is skipped by
        // jumping to its closing pipe.
        while ((pos = page.indexOf("|wiz", pos)) > -1) {
            int lastpos = page.indexOf("|", pos + 1);

            if (lastpos == -1) {
                break;
            }

            key = page.mid(pos + 4, lastpos - 1);

            if (key.startsWith("[")) {
                key = StringA.piece(key, "].", 2);
            } else if (key.startsWith(".")) {
                String value = StringA.piece(key, "=", 2);
                key = StringA.piece(key, "=", 1);

                if (!value.equals("")) {
                    key = StringA.piece(key, ".", 2);
                    key += "=" + value;
                } else {
                    key = StringA.piece(key, ".", 2);
                }
            } else {
                pos = lastpos;

                continue;
            }

            if (key.toLowerCase().endsWith(".textarea")) {
                key = StringA.piece(key, ".textarea", 1, 1, false);
            }

            int igual = key.indexOf("=");

            if (igual != -1) {
                String aux = key.substring(0, igual);
                key = aux;

                if (key.toLowerCase().endsWith(".combo")) {
                    key = StringA.piece(key, ".combo", 1);
                }
            }

            String value = getParamValue(key);

            // The literal key "{name}" is replaced by the element name, not by a parameter.
            if (key.toLowerCase().equals("{name}")) {
                value = getName();
            }

            page.set(
                page.mid(0, pos - 1) + value
                + page.mid(lastpos + 1, page.length()));

        }

        return page.toString();
    }

    /**
     * Retorna o parametro do objeto.
     *
     * @param key chave do parametro;
     *
     * @return o valor do parametro referido.
     */
    protected String getParamValue(String key) {
        String ret = param.get(key);
        String aux = ret.toLowerCase();
        String espKeys = "{size},{label},{value}";

        // Se for algumas chaves especiais, nao as exibe
        if (aux.startsWith("{") && (espKeys.indexOf(aux) != -1)) {
            ret = "";
        }

        return ret;
    }

    /**
     * Retorna o tipo do campo
     *
     * @return tipo do campo
     */
    public String getFieldType() {
        return getDataType();
    }

    /**
     * Retorna o tipo de dado para campos baseados no USERFIELD.
     *
     * @return tipo de dado dos USERFIELDS.
     */
    public String getDataType() {
        String ret = super.getDataType();

        if (ret.equals("")) {
            ret = super.getDataField();
        }

        return ret;
    }

    /**
     * Monta mapa com os titulos de um content.
     *
     * @return mapa de titulos.
     */
    protected WIMap getTitles() {
        WIMap titles = new WIMap();
        String content = getContent();
        int ini = 0;
        int end = 0;

        do {
            ini = content.toLowerCase().indexOf("|wiztitle.", ini);

            if (ini == -1) {
                break;
            }

            end = content.indexOf("|", ini + 1);

            // A token with no closing pipe runs to the end of the content.
            if (end == -1) {
                end = content.length();
            }

            String key = StringA.mid(content, ini + 1, end - 1);
            String value = StringA.piece(key, "=", 2);
            key = StringA.piece(key, "=", 1);
            // substring(9) drops "wiztitle." whatever its case. For example,
            // "|wiztitle.Dados=Cadastro|" maps "Dados" to "Cadastro".
            titles.put(key.substring(9), value);
            ini = end + 1;
        } while (ini < content.length());

        return titles;
    }

    /**
     * Efetua a inicializacao dos elementos de forma generica
     *
     * @param properties properties nao utilizado
     */
    protected void putInit(WIMap properties) {
    }

    /**
     * Recebe um content de um USERFIELD e retorno o mapa dos parametros<br>
     * inseridos no content
     *
     * @param content parametros retirado do USERFIELD
     *
     * @return Uma treemap ordenada e case insensfitive com os parametros;
     */
    protected static Map getWizMap(String content) {

        // A ordenacao do mapa enumera os parametros inseridos de
        // 00 a 99. Os que sao inseridos destra forma sao tratados
        // primeiro e deles podem haver heranca. Outros parametros
        // 'sem ordem' podem ser inseridos, mas neste caso a ordem
        // de avaliacao destes tambem nao e garantida.
        // Os parametros sem costatacao de heranca podem ser avaliados
        // antes dos que sao erdados.
        int start = 0;

        // The search restarts from the beginning each pass. It ends because each rewrite removes
        // the "|wiz[" it found.
        while ((start = content.indexOf("|wiz[")) != -1) {
            int end = content.indexOf("]", start);

            if (end == -1) {
                break;
            }
            String index = StringA.mid(content, start + 5, end - 1);

            int ix = Function.parseInt(index);

            // A numeric index is padded to two digits so the case-insensitive TreeMap sorts "[02]"
            // before "[10]". For example, "|wiz[3].cor=1|" becomes "|wiz.[03].cor=1|". An index of
            // 0 or a non-numeric index is spliced in without brackets, and an index above 99 gets
            // three digits and no longer sorts numerically.
            if (ix != 0) {
                DecimalFormat df =
                    (DecimalFormat) NumberFormat.getCurrencyInstance();
                df.applyPattern("00");
                index = df.format(Double.parseDouble(index));
                index = "[" + index + "]";
            }

            content = StringA.mid(content, 0, start - 1) + "|wiz." + index
                + StringA.mid(content, end + 1, content.length());
        }

        StringComparator sc = new StringComparator();
        sc.setIgnoreCase(true);

        // Keys that differ only in case collide. A later token replaces the earlier value.
        Map paramsMap = new TreeMap(sc);
        int ini = 0;
        int end = 0;

        do {
            ini = content.indexOf("|wiz.", ini);

            if (ini == -1) {
                break;
            }

            end = content.indexOf("|", ini + 1);

            if (end == -1) {
                end = content.length();
            }

            String p = StringA.mid(content, ini + 1, end - 1);
            String key = StringA.piece(p, "=", 1);
            String value = StringA.piece(p, "=", 2, 0);
            // substring(4) drops the leading "wiz." so keys read like "[03].cor".
            paramsMap.put(key.substring(4), value);
            ini = end + 1;
        } while (ini < content.length());

        return paramsMap;
    }

    /**
     * Faz o mapeamento da chaves para valor passado no USERFIELD
     *
     * @param key parametro de entrada a ser mapeado
     * @param wizParams mapa de parametros do USERFIELD
     *
     * @return keyvalue
     */
    protected KeyValue wizParser(String key, Map wizParams) {
        // Stored parameters are looked up below by the lower-cased name, so a parameter saved with
        // upper-case letters is not found and the content default is used instead.
        Map paramValues = getParameters();
        String wizVal = (String) wizParams.get(key);
        boolean isCombo = false;

        // Tipo esta vindo embutido nas chaves, mas elas nao sao mais
        // usadas, assim os tipos sao obtidos novamente. Aqui eh
        // possivel definir parametros de combo para passar para os
        // valores dos campos dos mesmos.

        // As chaves agora sao do tipo [n].NOME.TIPO
        String ordem = StringA.piece(key, ".", 1);
        String nome = StringA.piece(key, ".", 2);
        String tipo = StringA.piece(key, ".", 3);

        // Keys come as "[nn].NOME.TIPO" or "NOME.TIPO". Without the bracketed order, each part
        // shifts one place to the left.
        if (!ordem.startsWith("[") || !ordem.endsWith("]")) {
            tipo = nome;
            nome = ordem;
            ordem = "";
        }

        key = nome;

        // This match is case-sensitive, unlike the textarea test. A combo value starting with
        // "wiz." is kept in wizCombos, and only the text between its braces becomes the default.
        if (tipo.startsWith("combo")) {
            if (wizVal.startsWith("wiz.")) {
                String defaultValue = StringA.piece(wizVal, "{", 2);
                defaultValue = StringA.piece(defaultValue, "}", 1);
                wizCombos.put(key, wizVal.substring(4));
                wizVal = defaultValue;
                isCombo = false;
            } else {
                isCombo = true;
            }
        }

        if (tipo.equalsIgnoreCase("textarea")) {
            textAreas.add(key);
        }

        String defaultValue = wizVal;
        String value = (String) paramValues.get(key.toLowerCase());
        value = (value == null) ? (value = "") : value;

        if (isCombo) {

            // Estrututura do combo
            // Se for combo passa an lista tudo entre { } o texto previamente
            // soleconado como:  {LISTA}
            // Sendo sltype = 1 soh pode haver um item selecionado soh
            // Se o combo vier preenchido aqui, a lista doo propriedades
            // passa a ser invalida
            // o valor tbem destru o select caso exista
            // --------------------------------------------------------
            defaultValue = "," + defaultValue + ",";
        }

        if (isCombo) {
            String tmpDefault = StringA.piece(defaultValue, "{", 2);
            tmpDefault = StringA.piece(tmpDefault, "}", 1);
            defaultValue =

                // TiraÃ§ os tokens
                StringA.changeChars(defaultValue, "{}", "");

            if (value.equals("")) {
                value = tmpDefault;
            }

            // For example, the list "a,{b},c" with no stored value becomes ",a,b,c," with value
            // "b", and then ",a,{b},c,". combos keeps "a,{b},c".
            defaultValue =

                // forca os tokens none xto escolhido
                StringA.change(
                    defaultValue,
                    "," + value + ",",
                    ",{" + value + "},");

            // If no item equals the value, an item of the form "text[value]" is marked instead.
            // With value "1", ",Sim[1],Nao[0]," becomes ",{Sim[1]},Nao[0],".
            if (defaultValue.indexOf("{") == -1) {
                int pos = defaultValue.indexOf("[" + value + "]");

                if (pos != -1) {
                    int sta = defaultValue.lastIndexOf(",", pos) + 1;
                    int end = defaultValue.indexOf(",", pos);
                    defaultValue =
                        defaultValue.substring(0, sta) + "{"
                        + defaultValue.substring(sta, end) + "}"
                        + defaultValue.substring(end, defaultValue.length());
                }
            }

            if (defaultValue.equals("")) {
                defaultValue = "{}";
            }

            combos.put(
                key,
                defaultValue.substring(1, defaultValue.length() - 1));

            // If the chosen item has the form "text[code]", only the code is kept as the parameter
            // value.
            if (value.indexOf("[") != -1) {
                value = StringA.piece(StringA.piece(value, "[", 2), "]", 1);
            }

        } else {
            // A non-combo field uses its stored parameter and falls back to the content default
            // only when the stored parameter is empty.
            if (value.equals("")) {
                value = defaultValue;
            }
        }

        return new KeyValue(key, value);
    }

    /**
     * Retorna as propriedades de um campo.
     */
    public void setProperties(WIMap properties) {
        super.setCommonProperties(properties);
        setLabel(properties.get("label"));
        setValue(properties.get("value"));

        if (properties.containsKey("wiz.")) {
            WIMap wiMap = ((WIMap) properties.getObj("wiz."));
            // All stored parameters are dropped first, so any name missing from the submitted
            // "wiz." map is lost. Values are read from the flat "wiz." + key entries.
            element.removeChild("PARAMETERS");
            List v = new ArrayList(wiMap.keySet());

            for (int i = 0; i < v.size(); i++) {
                String key = (String) v.get(i);
                setParameter(key, properties.get("wiz." + key));
            }
        }
    }

    public String getCvsUser() {
        return XMLFunction.getElemValue(element, "CVSUSER");
    }

    public void setCvsUser(String user) {
        XMLFunction.setElemValue(element, "CVSUSER", user);
    }
}
