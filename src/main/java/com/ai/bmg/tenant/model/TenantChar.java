/*
 * Maps one tenant characteristic row in BP_TENANE_CHAR, which holds a text value and owns a lazily
 * loaded list of TenantCharValue rows. The TENANT_ID and TENANT_CHAR_SPEC_ID columns are each
 * mapped twice. The Long fields are the writable copies, and the Tenant and TenantCharSpec
 * associations are read-only views of the same columns, so callers change a link by setting the
 * id. Saving or deleting a TenantChar cascades to its value list, and a value removed from that
 * list is deleted as an orphan.
 */
package com.ai.bmg.tenant.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.ai.bmg.tenantCharSpec.model.TenantCharSpec;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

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

/**
 * The persistent class for the BP_TENANE_CHAR database table.
 * 
 */
@Entity
@Table(name="BP_TENANE_CHAR")
public class TenantChar extends AbstractEntity {

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "TENANT_CHAR_ID")
    private Long tenantCharId;

    /**
     * This is the only field that writes TENANT_ID, because tenantList reads the same column but
     * is excluded from inserts and updates.
     */
    @Column(name = "TENANT_ID")
    private Long tenantId;
    
    /**
     * This is the only field that writes TENANT_CHAR_SPEC_ID, for the same reason as tenantId.
     */
    @Column(name = "TENANT_CHAR_SPEC_ID")
    private Long tenantCharSpecId;
    
    /**
     * The spec name is stored apart from the spec id, and nothing in this class keeps it in step
     * with tenantCharSpec.
     */
    @Column(name = "TENANT_CHAR_SPEC_NAME")
    private String tenantCharSpecName;
    
    @Column(name = "CHAR_TEXT_VALUE")
    private String charTextValue;
    
    //bi-directional many-to-one association to Tenant
  	@ManyToOne
  	@JoinColumn(name = "TENANT_ID", insertable=false, updatable=false) 
  	@JsonBackReference("tenant")
  	private Tenant tenantList;
  	
  	//bi-directional many-to-one association to TenantCharSpec
  	@ManyToOne
  	@JoinColumn(name = "TENANT_CHAR_SPEC_ID", insertable=false, updatable=false) 
  	@JsonBackReference("tenantCharSpec")
  	private TenantCharSpec tenantCharSpec;
  	
  	//one-to-many association to TenantCharValue
  	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
  	@JoinColumn(name = "TENANT_CHAR_ID")
  	@JsonManagedReference
  	private List<TenantCharValue> tenantCharValueList = new ArrayList<>();
  	
	public Long getTenantCharId() {
		return tenantCharId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public Long getTenantCharSpecId() {
		return tenantCharSpecId;
	}

	public String getTenantCharSpecName() {
		return tenantCharSpecName;
	}

	public String getCharTextValue() {
		return charTextValue;
	}

	/**
	 * Returns the single owning Tenant resolved from TENANT_ID. Jackson leaves it out when
	 * serializing because of the back reference named tenant.
	 */
	public Tenant getTenantList() {
		return tenantList;
	}

	public TenantCharSpec getTenantCharSpec() {
		return tenantCharSpec;
	}
	
	/**
	 * Returns the field itself, so values added to or removed from this list decide what is
	 * cascaded or orphan-deleted when the entity is flushed.
	 */
	public List<TenantCharValue> getTenantCharValueList() {
		return tenantCharValueList;
	}

	public void setTenantCharId(Long tenantCharId) {
		this.tenantCharId = tenantCharId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public void setTenantCharSpecId(Long tenantCharSpecId) {
		this.tenantCharSpecId = tenantCharSpecId;
	}

	public void setTenantCharSpecName(String tenantCharSpecName) {
		this.tenantCharSpecName = tenantCharSpecName;
	}

	public void setCharTextValue(String charTextValue) {
		this.charTextValue = charTextValue;
	}

	public void setTenantList(Tenant tenantList) {
		this.tenantList = tenantList;
	}

	public void setTenantCharSpec(TenantCharSpec tenantCharSpec) {
		this.tenantCharSpec = tenantCharSpec;
	}

	public void setTenantCharValueList(List<TenantCharValue> tenantCharValueList) {
		this.tenantCharValueList = tenantCharValueList;
	}
  	
  	
}
