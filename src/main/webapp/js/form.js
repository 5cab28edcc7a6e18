// Turns a form of the shared tags (form.tag, rows.tag) into the JSON that the save handlers read from "json"; a task's
// form also posts its task fields (data-task) as parameters of their own.
function formJson(form) {
  var obj = {};
  form.querySelectorAll('input[name]:not([data-task])').forEach(function (i) { if (i.value !== '') obj[i.name] = i.value; });
  form.querySelectorAll('table[data-list]').forEach(function (t) {
    obj[t.dataset.list] = Array.prototype.map.call(t.querySelectorAll('tr.row'), function (tr) {
      var row = {};
      tr.querySelectorAll('input[data-field]').forEach(function (i) { if (i.value !== '') row[i.dataset.field] = i.value; });
      return row;
    });
  });
  return JSON.stringify(obj);
}
function addRow(table) {
  var row = table.querySelector('tr.blank').cloneNode(true);
  row.className = 'row'; row.style.display = '';
  table.appendChild(row);
}
function saveForm(form, url, returnUrl) {
  fetch(url, {method: 'POST', headers: {'Content-Type': 'application/x-www-form-urlencoded'},
    body: Array.prototype.reduce.call(form.querySelectorAll('[data-task]'), function (body, i) {
      return body + '&' + i.name + '=' + encodeURIComponent(i.value);
    }, 'json=' + encodeURIComponent(formJson(form)))})
    .then(function (r) { return r.json(); })
    .then(function (res) {
      form.querySelector('.result').textContent = res.message;
      if (res.result == 1 && returnUrl) location.href = returnUrl;
    });
  return false;
}
