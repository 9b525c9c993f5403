/*
 * Maps one row of BP_TENANT_CHAR_VALUE, a value entry under a TenantChar with an optional sort
 * number and a link to a TenantCharValueSpec. As in TenantChar, the foreign-key columns are
 * written through the Long id fields, and the tenantChar and tenantCharValueSpec associations only
 * read them back. The parent TenantChar owns these rows through its value list, which cascades
 * saves and deletes down to them.
 */
package com.ai.bmg.tenant.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.ai.bmg.tenantCharSpec.model.TenantCharValueSpec;
import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the BP_TENANT_CHAR_VALUE database table.
 * 
 */
@Entity
@Table(name="BP_TENANT_CHAR_VALUE")
public class TenantCharValue extends AbstractEntity {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "TENANT_CHAR_VALUE_ID")
	private Long tenantCharValueId;
	
	/**
	 * TENANT_CHAR_ID is also the join column of TenantChar's value list, so adding this entity to
	 * that list lets the persistence provider set it. The tenantChar association below never
	 * writes it.
	 */
	@Column(name="TENANT_CHAR_ID")
	private Long tenantCharId;

    @Column(name="TENANT_CHAR_VALUE_SPEC_ID")
    private Long tenantCharValueSpecId;
    
    @Column(name="TENANT_CHAR_VALUE_SPEC_NAME")
    private String tenantCharValueSpecName;
    
    /**
     * This is a plain column, and TenantChar's list has no ordering mapping, so values do not come
     * back in sort order unless a caller sorts them. It stays null when unset.
     */
    @Column(name="SORT")
    private Integer sort;
    
  //bi-directional many-to-one association to TenantChar
  	@ManyToOne
  	@JoinColumn(name = "TENANT_CHAR_ID", insertable=false, updatable=false) 
  	@JsonBackReference
  	private TenantChar tenantChar;
  	
  	//bi-directional many-to-one association to TenantCharValueSpec
  	@ManyToOne
  	@JoinColumn(name = "TENANT_CHAR_VALUE_SPEC_ID", insertable=false, updatable=false) 
  	@JsonBackReference("tenantCharValueSpec")
  	private TenantCharValueSpec tenantCharValueSpec;

	public Long getTenantCharValueId() {
		return tenantCharValueId;
	}

	public Long getTenantCharId() {
		return tenantCharId;
	}

	public Long getTenantCharValueSpecId() {
		return tenantCharValueSpecId;
	}

	public String getTenantCharValueSpecName() {
		return tenantCharValueSpecName;
	}

	public Integer getSort() {
		return sort;
	}

	/**
	 * Jackson skips this field when serializing. Its unnamed back reference pairs with the unnamed
	 * managed reference on TenantChar's value list, which keeps a parent-to-child-to-parent cycle
	 * out of the JSON.
	 */
	public TenantChar getTenantChar() {
		return tenantChar;
	}

	public TenantCharValueSpec getTenantCharValueSpec() {
		return tenantCharValueSpec;
	}

	public void setTenantCharValueId(Long tenantCharValueId) {
		this.tenantCharValueId = tenantCharValueId;
	}

	public void setTenantCharId(Long tenantCharId) {
		this.tenantCharId = tenantCharId;
	}

	public void setTenantCharValueSpecId(Long tenantCharValueSpecId) {
		this.tenantCharValueSpecId = tenantCharValueSpecId;
	}

	public void setTenantCharValueSpecName(String tenantCharValueSpecName) {
		this.tenantCharValueSpecName = tenantCharValueSpecName;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setTenantChar(TenantChar tenantChar) {
		this.tenantChar = tenantChar;
	}

	public void setTenantCharValueSpec(TenantCharValueSpec tenantCharValueSpec) {
		this.tenantCharValueSpec = tenantCharValueSpec;
	}
	

	

}
