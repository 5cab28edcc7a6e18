// Stand-in for the framework's DAO interface: the operations BaseService runs through a DAO.
package com.hotent.core.db;

import com.hotent.core.web.query.QueryFilter;

import java.util.List;

public interface IEntityDao<T, PK> {
    void add(T entity);

    void update(T entity);

    void delById(PK id);

    T getById(PK id);

    List<T> getAll(QueryFilter filter);
}
