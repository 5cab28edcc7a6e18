// Stand-in for the framework's DAO base class, on MyBatis: a statement id is the entity class name + "." + key,
// so each entity's mapper (namespace = the entity's class name) holds add, update, delById, getById, getAll and the
// keys its DAO passes.
package com.hotent.core.db;

import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;

public abstract class BaseDao<T> implements IEntityDao<T, Long> {
    @Resource
    protected SqlSessionTemplate sqlSessionTemplate;

    public abstract Class<?> getEntityClass();

    protected String getStatement(String sqlKey) {
        return getEntityClass().getName() + "." + sqlKey;
    }

    /** A QueryFilter passes its filter map; a map or a single value is the statement's parameter as it is. */
    private static Object toParam(Object param) {
        return param instanceof QueryFilter ? ((QueryFilter) param).getFilters() : param;
    }

    public void add(T entity) {
        sqlSessionTemplate.insert(getStatement("add"), entity);
    }

    public void update(T entity) {
        sqlSessionTemplate.update(getStatement("update"), entity);
    }

    public void delById(Long id) {
        sqlSessionTemplate.delete(getStatement("delById"), id);
    }

    public T getById(Long id) {
        return sqlSessionTemplate.selectOne(getStatement("getById"), id);
    }

    public List<T> getAll(QueryFilter filter) {
        return getBySqlKey("getAll", filter);
    }

    public List<T> getBySqlKey(String sqlKey) {
        return sqlSessionTemplate.selectList(getStatement(sqlKey));
    }

    public List<T> getBySqlKey(String sqlKey, Object param) {
        if (param instanceof QueryFilter) {
            QueryFilter filter = (QueryFilter) param;
            RowBounds rows = new RowBounds((filter.getPage() - 1) * filter.getPageSize(), filter.getPageSize());
            return sqlSessionTemplate.selectList(getStatement(sqlKey), filter.getFilters(), rows);
        }
        return sqlSessionTemplate.selectList(getStatement(sqlKey), param);
    }

    public int delBySqlKey(String sqlKey, Object param) {
        return sqlSessionTemplate.delete(getStatement(sqlKey), toParam(param));
    }

    protected Object getUnique(String sqlKey, Object param) {
        return sqlSessionTemplate.selectOne(getStatement(sqlKey), toParam(param));
    }
}
