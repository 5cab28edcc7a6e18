<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html><html><head><meta charset="UTF-8"><title>云平台</title></head><body>
<h2>云平台</h2>
<p>用户: <a href="platform/bpm/task/list.ht?login=admin">admin</a> | <a href="platform/bpm/task/list.ht?login=zhangsan">zhangsan</a> | <a href="platform/bpm/task/list.ht?login=lisi">lisi</a> | <a href="platform/bpm/task/list.ht?login=wangwu">wangwu</a></p>
<ul>
<li><a href="cloud/warehouse/warehouseArchive/list.ht">仓库</a></li>
<li><a href="platform/bpm/task/list.ht">待办任务</a></li>
</ul>
</body></html>
