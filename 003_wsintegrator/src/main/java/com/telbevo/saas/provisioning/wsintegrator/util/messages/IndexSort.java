/*
 * A page request: how many rows, which column to sort by, and the row to start from.
 */
package com.telbevo.saas.provisioning.wsintegrator.util.messages;

/**
 * Paging of a listing: page size, sort column and first row.
 */
public class IndexSort {

	int pageSize;
	String sortColumn;
	int startRow;

	public IndexSort() {
	}

	/**
	 * Against the test server, (1, "name", 1) returns the second of two stored identities, so
	 * startRow counts from zero.
	 */
	public IndexSort(int pageSize, String sortColumn, int startRow) {
		this.pageSize = pageSize;
		this.sortColumn = sortColumn;
		this.startRow = startRow;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}
}
