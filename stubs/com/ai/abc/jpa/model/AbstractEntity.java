// Stand-in for the base class of an outside JPA framework that can't be had here: it lets the
// entities extend it and load in Hibernate, and holds nothing, since no caller uses any member.
package com.ai.abc.jpa.model;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractEntity implements Serializable {
}
