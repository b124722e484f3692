package br.com.prisara.integration;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;

/**
 * What a Producer expands: the input text, the map its pipes are read from, where the result
 * goes (a Writer, or getOutput when none is set), the pipe prefixes to leave alone ("-" keeps
 * "|-|" as written) and whether values are expanded again.
 */
public class ProducerParam {

	private String input = "";
	private Writer writer;
	private String output = "";
	private WIMap wiMap = new WIMap();
	private List protectedPipes = new ArrayList();
	private boolean recursive;

	public void setInput(String input) {
		this.input = (input == null) ? "" : input;
	}

	public void setInput(StringA input) {
		setInput(input.toString());
	}

	public void setInput(Reader in) {
		StringBuffer text = new StringBuffer();
		char[] buf = new char[8192];
		int n;
		try {
			while ((n = in.read(buf)) != -1) {
				text.append(buf, 0, n);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		setInput(text.toString());
	}

	public void setOutput(Writer writer) {
		this.writer = writer;
	}

	public String getOutput() {
		return output;
	}

	public void setWIMap(WIMap wiMap) {
		this.wiMap = wiMap;
	}

	public void addProtectedPipe(String prefix) {
		protectedPipes.add(prefix);
	}

	public void setRecursive(boolean recursive) {
		this.recursive = recursive;
	}

	String getInput() {
		return input;
	}

	Writer getWriter() {
		return writer;
	}

	void setResult(String output) {
		this.output = output;
	}

	WIMap getWIMap() {
		return wiMap;
	}

	List getProtectedPipes() {
		return protectedPipes;
	}

	boolean isRecursive() {
		return recursive;
	}
}
