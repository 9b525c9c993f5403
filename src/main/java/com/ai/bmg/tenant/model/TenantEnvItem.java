/*
 * Maps one environment item row in BP_TENANT_ENV_ITEM, holding a spec id, spec name, value and
 * status. Each item is attached to a TenantEnv through TENANT_ENV_ID and may point to a parent
 * item through PARENT_TENANT_ENV_ITEM_ID, so items form a tree. TENANT_ENV_ID is written through
 * tenantEnvId, and the tenantEnv association only reads it. The children list cascades operations
 * to sub-items, but unlike TenantEnv's item list it does not delete an item just because the item
 * is removed from the list.
 */
package com.ai.bmg.tenant.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="BP_TENANT_ENV_ITEM")
public class TenantEnvItem extends AbstractEntity{

	private static final long serialVersionUID = -1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "TENANT_ENV_ITEM_ID")
	private Long tenantEnvItemId;
	
	/**
	 * Holds the parent item's id as a plain value rather than a reference, and the children list
	 * is mapped by this field. A null value leaves the item without a parent.
	 */
	@Column(name="PARENT_TENANT_ENV_ITEM_ID")
	private Long parentTenantEnvItemId;
	
	@Column(name="TENANT_ENV_ID")
	private Long tenantEnvId;
	
	/**
	 * This column, the spec name, the value and the status are all mapped as non-nullable, so each
	 * must be set before the item is saved.
	 */
	@Column(name="ENV_SPEC_ID",nullable=false)
	private Long envSpecId;
	
	@Column(name="ENV_SPEC_NAME",nullable=false)
	private String envSpecName;
	
	@Column(name="VALUE",nullable=false)
	private String value;
	
	/**
	 * Because this is a primitive int, it is never null and stores 0 when not set.
	 */
	@Column(name="STATUS",nullable=false)
	private int status;
	
	//bi-directional many-to-one association to TenantEnv
	@ManyToOne
	@JoinColumn(name = "TENANT_ENV_ID", insertable = false, updatable = false)
	@JsonBackReference
	private TenantEnv tenantEnv;
	
	//one-to-many association to child TenantEnvItem entries
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy="parentTenantEnvItemId")
	private List<TenantEnvItem> children = new ArrayList<TenantEnvItem>();

	public Long getTenantEnvItemId() {
		return tenantEnvItemId;
	}

	public Long getParentTenantEnvItemId() {
		return parentTenantEnvItemId;
	}

	public Long getTenantEnvId() {
		return tenantEnvId;
	}

	public Long getEnvSpecId() {
		return envSpecId;
	}

	public String getEnvSpecName() {
		return envSpecName;
	}

	public String getValue() {
		return value;
	}

	public int getStatus() {
		return status;
	}

	public TenantEnv getTenantEnv() {
		return tenantEnv;
	}

	public List<TenantEnvItem> getChildren() {
		return children;
	}

	public void setTenantEnvItemId(Long tenantEnvItemId) {
		this.tenantEnvItemId = tenantEnvItemId;
	}

	public void setParentTenantEnvItemId(Long parentTenantEnvItemId) {
		this.parentTenantEnvItemId = parentTenantEnvItemId;
	}

	public void setTenantEnvId(Long tenantEnvId) {
		this.tenantEnvId = tenantEnvId;
	}

	public void setEnvSpecId(Long envSpecId) {
		this.envSpecId = envSpecId;
	}

	public void setEnvSpecName(String envSpecName) {
		this.envSpecName = envSpecName;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTenantEnv(TenantEnv tenantEnv) {
		this.tenantEnv = tenantEnv;
	}

	public void setChildren(List<TenantEnvItem> children) {
		this.children = children;
	}
	
	
	
	
}
