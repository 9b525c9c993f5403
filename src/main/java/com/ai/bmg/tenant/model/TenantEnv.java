/*
 * Maps a tenant environment row in BP_TENANT_ENV with a status and a lazily loaded list of
 * TenantEnvItem rows, which it owns through their TENANT_ENV_ID column. TENANT_ID is written only
 * through tenantId, and the tenant association reads the same column back. Saves and deletes
 * cascade to the item list, and items dropped from it are deleted.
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
@Table(name = "BP_TENANT_ENV")
public class TenantEnv extends AbstractEntity{

	private static final long serialVersionUID = -1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "TENANT_ENV_ID")
	private Long tenantEnvId;
	
	@Column(name="TENANT_ID")
	private Long tenantId;
	
	/**
	 * Because this is a primitive int, an environment saved without setting it stores 0.
	 */
	@Column(name="STATUS")
	private int status;
	
	@ManyToOne
	@JoinColumn(name = "TENANT_ID", insertable=false, updatable = false)
	@JsonBackReference
	private Tenant tenant;			//所属租户
	
	//one-to-many association to TenantEnvItem
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
	@JoinColumn(name = "TENANT_ENV_ID")
	private List<TenantEnvItem> tenantEnvItemList = new ArrayList<TenantEnvItem>();

public Long getTenantEnvId() {
	return tenantEnvId;
}

public Long getTenantId() {
	return tenantId;
}

public int getStatus() {
	return status;
}

public Tenant getTenant() {
	return tenant;
}

/**
 * Returns the field itself, so changes to it decide which items are inserted or orphan-deleted on
 * the next flush.
 */
public List<TenantEnvItem> getTenantEnvItemList() {
	return tenantEnvItemList;
}

public void setTenantEnvId(Long tenantEnvId) {
	this.tenantEnvId = tenantEnvId;
}

public void setTenantId(Long tenantId) {
	this.tenantId = tenantId;
}

public void setStatus(int status) {
	this.status = status;
}

public void setTenant(Tenant tenant) {
	this.tenant = tenant;
}

public void setTenantEnvItemList(List<TenantEnvItem> tenantEnvItemList) {
	this.tenantEnvItemList = tenantEnvItemList;
}
	

}
