#!/usr/bin/env python3
"""Tools for the start knot (the left-out files that the Application waits on), run from the repo root after a
passing `mvn -o -pl app compile`:
  kc.sh snap / kc.sh FILE...   quick kotlinc check of a few files against a snapshot of the compiled classes
  knotcheck.sh [PREFIX...]     compiles the whole knot at once: each file's own errors
  knotloop.py, then knotneed.py  drop failing files until the rest compiles (as regrow.py loop), then the files the
                               start really needs, with their own errors (/tmp/knotneed.<dir>.txt)
knot.py REPO ROOTFILE OUT : closure of left-out files that ROOTFILE waits on (regex import/name graph).
Writes OUT: file, lines, usedby (closure files that reach it), waits-on count, own?, reason. Sorted: own errors first by usedby."""
import os,re,sys,collections
repo,root,out=sys.argv[1],sys.argv[2],sys.argv[3]
exc={}
for l in open(repo+'/build-tools/excluded.txt'):
    p,_,r=l.rstrip('\n').partition('\t'); exc[p]=r
files=[]
for base in ('src/main/java','stubs/sdk'):
    for d,_,fs in os.walk(os.path.join(repo,base)):
        for f in fs:
            if f.endswith(('.kt','.java')): files.append(os.path.relpath(os.path.join(d,f),repo))
# moved-out library / other-version cases of R8-merged dispatchers are never part of the start
files=[f for f in files if not exc.get(f,'').startswith(('kotlinc: library internals',"kotlinc: another version's"))]
PK=re.compile(r'^\s*package\s+([\w.`]+)',re.M)
IM=re.compile(r'^\s*import\s+(?:static\s+)?([\w.`]+)(\.\*)?(?:\s+as\s+(\w+))?',re.M)
DE=re.compile(r'^[ \t]*(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|annotation|inline|value|final|static|const|lateinit|inner|external|operator|infix|tailrec|suspend|override)\s+)*(?:class|interface|object|typealias|fun|val|var|@interface|enum|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)`?',re.M)
pkg={};imps={};toks={};decl=collections.defaultdict(list);lines={}
for f in files:
    s=open(os.path.join(repo,f),encoding='utf-8',errors='replace').read()
    lines[f]=s.count('\n')
    m=PK.search(s); p=m.group(1).replace('`','') if m else ''; pkg[f]=p
    imps[f]=[(a.replace('`',''),bool(b)) for a,b,c in IM.findall(s)]
    if f in exc:
        toks[f]=set(re.findall(r'\b[A-Za-z_]\w*\b',re.sub(r'//.*|"(?:\\.|[^"\\])*"','',s)))
    for n in set(DE.findall(s)):
        decl[(p,n)].append(f)
excset=set(exc)
exdecl={k:[f for f in v if f in excset] for k,v in decl.items()}
bypkg=collections.defaultdict(dict)
for (p,n),fs in exdecl.items():
    if fs: bypkg[p][n]=fs
deps={}
for f in exc:
    if f not in toks: continue
    d=set()
    for i,star in imps[f]:
        if star:
            for n,fs in bypkg.get(i,{}).items():
                if n in toks[f]: d.update(fs)
        else:
            q=i
            while '.' in q:
                p,n=q.rsplit('.',1)
                if (p,n) in exdecl and exdecl[(p,n)]: d.update(exdecl[(p,n)]); break
                q=p
    for n,fs in bypkg.get(pkg[f],{}).items():
        if n in toks[f]: d.update(fs)
    d.discard(f); deps[f]=d
# root deps (root may be excluded or not)
seen=set(); st=[root]
while st:
    x=st.pop()
    if x in seen: continue
    seen.add(x)
    st.extend(deps.get(x,()))
clos=[f for f in seen if f in excset]
rev=collections.defaultdict(set)
for f in clos:
    for g in deps.get(f,()): rev[g].add(f)
def reach(f):
    s=set();st=[f]
    while st:
        x=st.pop()
        for y in rev[x]:
            if y not in s: s.add(y);st.append(y)
    return len(s)
rows=[]
for f in clos:
    r=exc[f]
    m=re.search(r"Unresolved reference '(\w+)'",r) or re.search(r"uses left-out .*\.(\w+)$",r)
    own=True
    if 'waits for' in r or 'uses left-out' in r or 'no error of its own' in r: own=False
    if m and any(m.group(1) in bypkg.get(pkg[g],{}) or any((p,m.group(1)) in exdecl and exdecl[(p,m.group(1))] for p in [pkg[g]]) for g in deps.get(f,()) ): own=False
    if m and any(m.group(1)==n for g in deps.get(f,()) for (p,n) in [(pkg[g],None)] ) : pass
    rows.append((not own, -reach(f), f, lines[f], len(deps.get(f,())), r))
rows.sort()
with open(out,'w') as o:
    o.write('# closure of %s: %d left-out files\n# waits\tusedby\tfile\tlines\tdeps\treason\n'%(root,len(clos)))
    for w,u,f,l,dn,r in rows: o.write('%s\t%d\t%s\t%d\t%d\t%s\n'%('wait' if w else 'OWN',-u,f,l,dn,r))
print(len(clos),'in closure;',sum(1 for r in rows if not r[0]),'with own errors')
if len(sys.argv)>4:
    for f in sys.argv[4:]:
        print('##',f,'direct deps',len(deps.get(f,())))
        for g in sorted(deps.get(f,())): print('  ',g,exc.get(g,'')[:120])
