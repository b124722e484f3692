// Scripts of the project's pages (copied to js/page.js): the checks of number and date fields.

// Number fields, as typed: digits, sign and separators only.
function fmtNum(field) {
  field.value = field.value.replace(/[^0-9.,-]/g, '');
}

// Number fields, when left: a number written with '.' for thousands and ',' for decimals.
function chkNum(field) {
  if (field.value != '' && isNaN(field.value.replace(/\./g, '').replace(',', '.'))) {
    alert('Número inválido: ' + field.value);
    field.focus();
  }
}

// Date fields, when left: a date in the mask's form (dd, MM and yyyy, as in "dd/MM/yyyy").
function chkData(field, mask) {
  if (field.value == '') return;
  var order = mask.match(/dd|MM|yyyy/g);
  var parts = field.value.match(new RegExp('^' + mask.replace(/dd|MM/g, '(\\d{2})').replace('yyyy', '(\\d{4})') + '$'));
  var d = {};
  for (var i = 0; parts && i < order.length; i++) d[order[i]] = parseInt(parts[i + 1], 10);
  var date = parts ? new Date(d.yyyy, d.MM - 1, d.dd) : null;
  if (!date || date.getDate() != d.dd || date.getMonth() != d.MM - 1) {
    alert('Data inválida: ' + field.value);
    field.focus();
  }
}

// Forms with required fields (onsubmit "return chkRequired(this)"): false, with a message, while
// a field marked required is empty.
function chkRequired(form) {
  for (var i = 0; i < form.elements.length; i++) {
    var field = form.elements[i];
    if (field.getAttribute('required') && field.value == '') {
      alert('Campo obrigatório: ' + (field.name || ''));
      field.focus();
      return false;
    }
  }
  return true;
}
