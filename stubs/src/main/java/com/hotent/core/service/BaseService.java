// Stand-in for the framework's service base class: generic CRUD through the DAO that the subclass names, and the
// workflow hooks that services override.
package com.hotent.core.service;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

public abstract class BaseService<T> {
    protected abstract IEntityDao<T, Long> getEntityDao();

    public void add(T entity) {
        getEntityDao().add(entity);
    }

    public void update(T entity) {
        getEntityDao().update(entity);
    }

    public T getById(Long id) {
        return getEntityDao().getById(id);
    }

    public List<T> getAll(QueryFilter filter) {
        return getEntityDao().getAll(filter);
    }

    public void delByIds(Long[] ids) {
        for (Long id : ids) {
            getEntityDao().delById(id);
        }
    }

    protected T getFormObject(ProcessCmd cmd) throws Exception {
        return null;
    }

    public void saveFromProcess(ProcessCmd cmd) throws Exception {
    }
}
