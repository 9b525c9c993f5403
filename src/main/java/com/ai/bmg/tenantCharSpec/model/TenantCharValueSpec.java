/*
 * Entity for a characteristic value spec that holds only a provider-generated key; the example's
 * values each store that key and resolve it back to this entity, so one spec serves several
 * values.
 */
package com.ai.bmg.tenantCharSpec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the BP_TENANT_CHAR_VALUE_SPEC database table.
 * 
 */
@Entity
@Table(name="BP_TENANT_CHAR_VALUE_SPEC")
public class TenantCharValueSpec extends AbstractEntity {

	/**
	 * The key is copied into each value right after persist, before the transaction commits.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "TENANT_CHAR_VALUE_SPEC_ID")
	private Long tenantCharValueSpecId;

	public Long getTenantCharValueSpecId() {
		return tenantCharValueSpecId;
	}

	public void setTenantCharValueSpecId(Long tenantCharValueSpecId) {
		this.tenantCharValueSpecId = tenantCharValueSpecId;
	}

}
