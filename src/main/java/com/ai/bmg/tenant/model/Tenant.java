/*
 * Entity whose only field is a provider-generated key; the example copies that key into TenantChar
 * and TenantEnv as their tenant id.
 */
package com.ai.bmg.tenant.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the BP_TENANT database table.
 * 
 */
@Entity
@Table(name="BP_TENANT")
public class Tenant extends AbstractEntity {

	/**
	 * Stays null until the provider assigns it, and AUTO lets the provider pick the generation
	 * strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "TENANT_ID")
	private Long tenantId;

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

}
