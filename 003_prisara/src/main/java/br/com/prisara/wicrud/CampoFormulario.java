package br.com.prisara.wicrud;

public class CampoFormulario {
	private String nome;
	private String legenda;
	private String elemento;
	private boolean obrigatorio;
	private boolean filtro;
	private boolean objeto;
	private boolean buscaId;
	private boolean grid;
	private boolean autoIncremento;
	private boolean chavePrimaria;
	private String tabelaOrigem;
	private String campoDescricao;
	private String comboId;
	private String fKey;
	
	/* 
	 * tipo SQL da coluna (java.sql.Types)
	 */
	private int sqlType;
	
	
	/**
	 * @return the buscaId
	 */
	public boolean isBuscaId() {
		return buscaId;
	}
	/**
	 * @param buscaId the buscaId to set
	 */
	public void setBuscaId(boolean buscaId) {
		this.buscaId = buscaId;
	}
	/**
	 * @return the elemento
	 */
	public String getElemento() {
		return elemento;
	}
	/**
	 * @param elemento the elemento to set
	 */
	public void setElemento(String elemento) {
		this.elemento = elemento;
	}
	/**
	 * @return the filtro
	 */
	public boolean isFiltro() {
		return filtro;
	}
	/**
	 * @param filtro the filtro to set
	 */
	public void setFiltro(boolean filtro) {
		this.filtro = filtro;
	}
	/**
	 * @return the grid
	 */
	public boolean isGrid() {
		return grid;
	}
	/**
	 * @param grid the grid to set
	 */
	public void setGrid(boolean grid) {
		this.grid = grid;
	}
	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}
	/**
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
	/**
	 * @return the obrigatorio
	 */
	public boolean isObrigatorio() {
		return obrigatorio;
	}
	/**
	 * @param obrigatorio the obrigatorio to set
	 */
	public void setObrigatorio(boolean obrigatorio) {
		this.obrigatorio = obrigatorio;
	}
	
	/**
	 * @return the legenda
	 */
	public String getLegenda() {
		return legenda;
	}
	/**
	 * @param legenda the legenda to set
	 */
	public void setLegenda(String legenda) {
		this.legenda = legenda;
	}
	
	
	
	/**
	 * @return the objeto
	 */
	public boolean isObjeto() {
		return objeto;
	}
	/**
	 * @param objeto the objeto to set
	 */
	public void setObjeto(boolean objeto) {
		this.objeto = objeto;
	}
	public String toString() {
		return new StringBuffer()
				.append(legenda)
				.append(" (")
				.append(nome)
				.append(")")
				.toString();
	}
	/**
	 * @return the autoIncremento
	 */
	public boolean isAutoIncremento() {
		return autoIncremento;
	}
	/**
	 * @param autoIncremento the autoIncremento to set
	 */
	public void setAutoIncremento(boolean autoIncremento) {
		this.autoIncremento = autoIncremento;
	}
	/**
	 * @return the campoDescricao
	 */
	public String getCampoDescricao() {
		return campoDescricao;
	}
	/**
	 * @param campoDescricao the campoDescricao to set
	 */
	public void setCampoDescricao(String campoDescricao) {
		this.campoDescricao = campoDescricao;
	}
	/**
	 * @return the chavePrimaria
	 */
	public boolean isChavePrimaria() {
		return chavePrimaria;
	}
	/**
	 * @param chavePrimaria the chavePrimaria to set
	 */
	public void setChavePrimaria(boolean chavePrimaria) {
		this.chavePrimaria = chavePrimaria;
	}
	/**
	 * @return the tabelaOrigem
	 */
	public String getTabelaOrigem() {
		return tabelaOrigem;
	}
	/**
	 * @param tabelaOrigem the tabelaOrigem to set
	 */
	public void setTabelaOrigem(String tabelaOrigem) {
		this.tabelaOrigem = tabelaOrigem;
	}
	/**
	 * @return the comboId
	 */
	public String getComboId() {
		return comboId;
	}
	/**
	 * @param comboId the comboId to set
	 */
	public void setComboId(String comboId) {
		this.comboId = comboId;
	}
	/**
	 * @return the fKey
	 */
	public String getFKey() {
		return fKey;
	}
	/**
	 * @param key the fKey to set
	 */
	public void setFKey(String key) {
		fKey = key;
	}
	
	/*
	 * Get/Set para "sqlType"
	 */
	public int getSqlType() {
		return sqlType;
	}
	
	public void setSqlType(int sqlType) {
		this.sqlType = sqlType;
	}


}
