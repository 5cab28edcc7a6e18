// Stand-in for the framework's model base class (the framework is not in this repo): the common superclass of every entity.
package com.hotent.core.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
